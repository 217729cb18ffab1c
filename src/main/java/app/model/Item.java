/*
 * A serializable record for one entry with name, title, description, kind, a count and an owner of
 * type A; the no-argument constructor leaves every field at its Java default.
 */
package app.model;

import java.io.Serializable;

public class Item<A extends ItemBase> implements Serializable {
    public String title;
    public String name;
    public int count;
    public String description;
    public A owner;
    public String kind;

    public Item(String name, String title, String description, String kind, A owner, int i) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.kind = kind;
        this.owner = owner;
        this.count = i;
    }

    public Item() {
    }
}
