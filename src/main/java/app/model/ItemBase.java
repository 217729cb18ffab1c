/*
 * An empty serializable type that bounds the owner parameter A in Item and Group2.
 */
package app.model;

import java.io.Serializable;

public class ItemBase implements Serializable {
}
