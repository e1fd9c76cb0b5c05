/*
 * Contract for combining several source fields into one resulting value.
 */
package meltanor.modelmapper.value.map;

import meltanor.modelmapper.model.FromField;

import java.util.Set;

public interface MultiValueMapper {

    Object mapToValue(final Set<FromField> fromFields);

}
