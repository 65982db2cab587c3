package app.models;

/** One Kodi row: the riddle and its answer. */
public class Kodi {
    public int id;
    public String description;
    public String answer;
    public int bookmark;
}
