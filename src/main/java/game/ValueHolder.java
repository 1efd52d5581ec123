/*
 * Mutable holder for a single value, which stays null until setValue is first called.
 */
package game;

public class ValueHolder<T>
{
    private T value;

    public T getValue()
    {
        return value;
    }

    public void setValue(T value)
    {
        this.value = value;
    }
}
