package app.models;

/** One of the user's own writings. */
public class OwnCreation {
    public int id;
    public String description;
    public int bookmark;
}
