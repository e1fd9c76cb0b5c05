/*
 * Enumeration that holds a single constant, IGNORE_NULL_VALUES.
 */
package meltanor.modelmapper.model;

public enum FieldProperties {
    
    IGNORE_NULL_VALUES;
    
}
