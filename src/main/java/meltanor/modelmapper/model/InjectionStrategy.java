package meltanor.modelmapper.model;

/**
 * The strategy a model mapper instance uses to inject
 * the data into the mapped to class model.
 */
public enum InjectionStrategy {
    
    /**
     * Method is what Options picks when none is set.
     */
    Method, Field;

}
