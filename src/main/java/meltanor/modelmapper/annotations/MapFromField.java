/*
 * Declares a field annotation, kept at runtime for reflection, that names one source field to
 * read, plus a value mapper class and optional FieldProperties flags.
 */
package meltanor.modelmapper.annotations;

import meltanor.modelmapper.FieldProperties;
import meltanor.modelmapper.value.map.DefaultValueMapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface MapFromField {

	String fieldName();

	/**
	 * Defaults to DefaultValueMapper when omitted.
	 */
	Class<?> valueMapper() default DefaultValueMapper.class;

	FieldProperties[] properties() default {};

}
