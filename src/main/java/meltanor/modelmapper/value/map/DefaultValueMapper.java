/*
 * Returns the source field's value unchanged and never uses the mapper.
 */
package meltanor.modelmapper.value.map;

import meltanor.modelmapper.ModelMapperI;
import meltanor.modelmapper.model.FromField;

public class DefaultValueMapper implements ValueMapper {

    @Override
    public Object mapToValue(final FromField fromField, final ModelMapperI modelMapper) {
        // The same reference comes back, so a mutable value is not copied.
        return fromField.getFieldValue();
    }

}
