/*
 * Declares a runtime field annotation that names several source fields for one target field, plus
 * a mapper class for their values.
 */
package meltanor.modelmapper.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface MapFromFields {

	String[] fieldNames();

	/**
	 * Has no default, so every use must set it.
	 */
	Class<?> multiValueMapper();

}
