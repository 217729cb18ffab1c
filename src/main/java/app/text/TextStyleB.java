/*
 * Final TextStyle subtype that forwards its constructor string to TextStyle.
 */
package app.text;

public final class TextStyleB extends TextStyle {

    public TextStyleB (String value){
        super(value);
    }

}
