/*
 * Final TextStyle subtype whose constructor passes its string to TextStyle.
 */
package app.text;

public final class TextStyleA extends TextStyle {

    public TextStyleA (String value){
        super(value);
    }


}
