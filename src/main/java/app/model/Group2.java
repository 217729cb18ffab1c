/*
 * A serializable named group holding a list of entries; the constructor sets name, key and the
 * list, and starts subtitle as an empty string.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class Group2<M extends Item<A>, A extends ItemBase> implements Serializable {
    public List<M> entries;
    public String key;
    public String name;
    public String subtitle;

    public Group2(String name, String key, List<M> timerList) {
        this.name = name;
        this.key = key;
        this.subtitle = "";
        this.entries = timerList;
    }
}
