/*
 * Contract for mapping a source onto a new instance of a type or onto an existing object.
 */
package meltanor.modelmapper;

public interface ModelMapperI {

    <D> D map(final Object source, final Class<D> destinationType);
    
    <D> void map(final Object source, final D destination);
    
    void dispose();

}
