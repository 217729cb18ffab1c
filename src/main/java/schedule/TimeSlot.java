package schedule;

import app.model.Group2;
import app.model.Item;
import app.model.ItemBase;

/**
 * Schedule labels extended with two indices and two time strings.
 */
public final class TimeSlot<B extends Group2<M, A>, M extends Item<A>, A extends ItemBase> extends ScheduleBase<B, M, A> {
    /**
     * Both times start as "00:00" and both indices as zero.
     */
    public int slotIndex;
    public int sortIndex;
    public String endTime = "00:00";
    public String startTime = "00:00";
}
