/*
 * Contract for turning one source field into a value, with the mapper supplied.
 */
package meltanor.modelmapper.value.map;

import meltanor.modelmapper.ModelMapperI;
import meltanor.modelmapper.model.FromField;

public interface ValueMapper {

    Object mapToValue(final FromField fromField, final ModelMapperI modelMapper);

}
