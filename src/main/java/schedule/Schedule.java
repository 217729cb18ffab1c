/*
 * Declares an empty serializable type parameterised by a group, an item and a base-item type.
 */
package schedule;

import app.model.Group2;
import app.model.Item;
import app.model.ItemBase;

import java.io.Serializable;

public final class Schedule<B extends Group2<M, A>, M extends Item<A>, A extends ItemBase> implements Serializable {}
