/*
 * Class whose constructor takes an int argument but keeps no field.
 */
package unnamed;

public class ValueHolder {

    public ValueHolder(int value) {
    }
}
