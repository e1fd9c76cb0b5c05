/*
 * Fills each annotated field of a destination from fields of a source, read reflectively by name.
 * A single-source field is passed through a value mapper once, or once per item when the source
 * value is iterable, and the results are gathered into a set or list. A multi-source field hands
 * all named values at once to a multi-value mapper. Mapper instances are created on first use and
 * shared by every mapping until dispose, and results are written through a public setter unless a
 * subclass overrides inject.
 */
package meltanor.modelmapper.strategy;

import meltanor.modelmapper.FieldProperties;
import meltanor.modelmapper.ModelMapperI;
import meltanor.modelmapper.annotations.MapFromField;
import meltanor.modelmapper.annotations.MapFromFields;
import meltanor.modelmapper.exception.ModelMapperException;
import meltanor.modelmapper.model.FromField;
import meltanor.modelmapper.value.map.MultiValueMapper;
import meltanor.modelmapper.value.map.ValueMapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MethodStrategy implements Strategy {

    private final Map<Class<?>, Object> valueMappers = new HashMap<>();

    @Override
    public void mapObjects(final Object source, final Object destination, final ModelMapperI modelMapper) {
        try {
            // Only fields declared on the destination's own class are visited; unannotated fields
            // keep their values, and a field with both annotations is handled as single-source.
            for (final Field field : destination.getClass().getDeclaredFields()) {
                final MapFromField from = field.getAnnotation(MapFromField.class);
                final MapFromFields froms = field.getAnnotation(MapFromFields.class);
                if (from != null) {
                    final ValueMapper mapper = (ValueMapper) valueMapper(from.valueMapper());
                    final Object value = read(source, from.fieldName());
                    // A null or non-iterable value goes through the loop once via a singleton, so
                    // the mapper then receives null as the field value.
                    final boolean iterable = value instanceof Iterable;
                    // A Set-typed target gets a LinkedHashSet, which keeps item order but drops
                    // items the mapper returns as equal.
                    final Collection<Object> results = Set.class.isAssignableFrom(field.getType())
                            ? new LinkedHashSet<>() : new ArrayList<>();
                    for (final Object item : iterable ? (Iterable<?>) value : Collections.singleton(value)) {
                        results.add(mapper.mapToValue(FromField.builder().fieldName(from.fieldName())
                                .fieldValue(item).isIterableItem(iterable).build(), modelMapper));
                    }
                    // For a single value the collection holds exactly one result, which is
                    // unwrapped; an iterable source always yields a non-null collection.
                    final Object result = iterable ? results : results.iterator().next();
                    // A null result overwrites the destination field unless IGNORE_NULL_VALUES is
                    // listed.
                    if (result != null || !List.of(from.properties()).contains(FieldProperties.IGNORE_NULL_VALUES)) {
                        inject(destination, field, result);
                    }
                } else if (froms != null) {
                    final Set<FromField> fromFields = new LinkedHashSet<>();
                    for (final String name : froms.fieldNames()) {
                        fromFields.add(FromField.builder().fieldName(name).fieldValue(read(source, name)).build());
                    }
                    // No null check here, so a null from the multi-value mapper is always written.
                    inject(destination, field,
                            ((MultiValueMapper) valueMapper(froms.multiValueMapper())).mapToValue(fromFields));
                }
            }
        } catch (final ReflectiveOperationException ex) {
            throw new ModelMapperException(ex);
        }
    }

    public void dispose() {
        // Later lookups then build new mapper instances.
        valueMappers.clear();
    }

    protected void inject(final Object destination, final Field field, final Object value)
            throws ReflectiveOperationException {
        final String name = field.getName();
        // For field "name" of type String this calls public setName(String); getMethod finds only
        // public methods, and a missing one throws NoSuchMethodException.
        destination.getClass()
                .getMethod("set" + name.substring(0, 1).toUpperCase() + name.substring(1), field.getType())
                .invoke(destination, value);
    }

    private Object valueMapper(final Class<?> type) throws ReflectiveOperationException {
        // One instance per mapper class, built through its no-argument constructor.
        if (!valueMappers.containsKey(type)) {
            valueMappers.put(type, type.getDeclaredConstructor().newInstance());
        }
        return valueMappers.get(type);
    }

    private static Object read(final Object source, final String name) throws ReflectiveOperationException {
        // Looks only at fields declared on the source's runtime class, so an inherited or
        // misspelled name throws NoSuchFieldException.
        final Field field = source.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(source);
    }

}
