package app.models;

/** One Mhani row: the proverb and its meaning (column Arth). */
public class Mhani {
    public int id;
    public String description;
    public String meaning;
    public int bookmark;
}
