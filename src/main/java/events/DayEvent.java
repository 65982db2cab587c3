package events;

/** One DVInfo row: the day's events, births, deaths and the special day (null when there is none). */
public class DayEvent {
    public String dinvishesh;
    public String janm;
    public String mrutyu;
    public String visheshDivas;
}
