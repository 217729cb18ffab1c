/*
 * Final TextStyle subtype; its constructor passes the string to TextStyle.
 */
package app.text;

public final class TextStyleD extends TextStyle {

    public TextStyleD (String value){
        super(value);
    }
}
