/*
 * Writes each mapped value directly into the destination field, made accessible first, rather than
 * calling a setter.
 */
package meltanor.modelmapper.strategy;

import java.lang.reflect.Field;

public class FieldStrategy extends MethodStrategy {

    @Override
    protected void inject(final Object destination, final Field field, final Object value)
            throws IllegalAccessException {
        field.setAccessible(true);
        field.set(destination, value);
    }

}
