package schedule;

import app.model.Group2;
import app.model.Item;
import app.model.ItemBase;

import java.io.Serializable;

/**
 * Serializable holder for labels copied from a group and one of its items.
 */
public class ScheduleBase<B extends Group2<M, A>, M extends Item<A>, A extends ItemBase> implements Serializable {
    public String startLabel;
    public String endLabel;
    public String originLabel;
    public String targetLabel;

    /**
     * Does nothing when either argument is null, keeping earlier labels; otherwise overwrites all
     * four, even with null item fields.
     */
    public final void copyFrom(B group, M item) {
        if (item == null || group == null) {
            return;
        }
        startLabel = item.kind;
        endLabel = group.key;
        originLabel = item.name;
        targetLabel = item.title;
    }
}
