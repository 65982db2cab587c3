package app.models;

/** One Suvichar row: the quote, with its author shown after it when categoryId is 50 or more. */
public class Suvichar {
    public int id;
    public int categoryId;
    public String author;
    public String description;
    public int bookmark;
}
