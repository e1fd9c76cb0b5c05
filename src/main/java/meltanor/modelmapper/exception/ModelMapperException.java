/*
 * Unchecked exception that wraps any exception passed in as its cause.
 */
package meltanor.modelmapper.exception;

public class ModelMapperException extends RuntimeException {

    public ModelMapperException(final Exception ex) {
        super(ex);
    }

}
