/*
 * Contract for copying a source's data into an existing destination, with the calling mapper
 * supplied.
 */
package meltanor.modelmapper.strategy;

import meltanor.modelmapper.ModelMapperI;

public interface Strategy {

    void mapObjects(final Object source, final Object destination, final ModelMapperI modelMapper);

}
