package meltanor.modelmapper;

/**
 * Flags for MapFromField.properties; an empty array applies none of them.
 */
public enum FieldProperties {

	/**
	 * Indicates that null values shall not be assigned to the target field.
	 */
	IGNORE_NULL_VALUES;

}
