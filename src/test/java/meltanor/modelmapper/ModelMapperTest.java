/*
 * Tests exercise setter versus field injection, recursive mapping of collection items, null
 * handling, combined source fields, mapper caching across dispose, and wrapping of reflective
 * failures.
 */
package meltanor.modelmapper;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import lombok.Setter;
import meltanor.modelmapper.annotations.*;
import meltanor.modelmapper.exception.ModelMapperException;
import meltanor.modelmapper.model.*;
import meltanor.modelmapper.value.map.*;
import org.junit.jupiter.api.Test;

class ModelMapperTest {

    static class Source {
        /**
         * none and kids stay null unless a test sets them.
         */
        String name = "a", none;
        List<Source> kids;
    }

    /**
     * Lombok generates public setters for every field except name, whose hand-written setter
     * appends "!" so tests can tell setter injection from direct field writes.
     */
    @Setter
    public static class Dest {
        @MapFromField(fieldName = "name") String name;
        @MapFromField(fieldName = "kids", valueMapper = NestedMapper.class) Set<Dest> kids;
        @MapFromField(fieldName = "none", properties = FieldProperties.IGNORE_NULL_VALUES) String kept = "k";
        @MapFromField(fieldName = "none") String nulled = "n";
        @MapFromFields(fieldNames = {"none", "name"}, multiValueMapper = NestedMapper.class) String joined;
        String untouched;

        public void setName(final String name) {
            this.name = name + "!";
        }
    }

    /**
     * Has no setter for name.
     */
    public static class Bare {
        @MapFromField(fieldName = "name") String name;
    }

    public static class NestedMapper implements ValueMapper, MultiValueMapper {
        /**
         * Static count of instantiations, shared across tests, used to observe mapper caching.
         */
        static int created;

        public NestedMapper() {
            created++;
        }

        public Object mapToValue(final FromField field, final ModelMapperI mapper) {
            // Returns null for non-iterable values, so a null kids source sets kids to null.
            return field.isIterableItem() ? mapper.map(field.getFieldValue(), Dest.class) : null;
        }

        public Object mapToValue(final Set<FromField> fields) {
            // With none null and name "a" this gives "[null, a]".
            return fields.stream().map(FromField::getFieldValue).toList().toString();
        }
    }

    @Test
    void mapsThroughSettersOrFields() {
        assertEquals("a!", new ModelMapper().map(new Source(), Dest.class).name);
        final Dest dest = new Dest();
        dest.untouched = "u";
        new ModelMapper(Options.builder().injectionStrategy(InjectionStrategy.Field).build()).map(new Source(), dest);
        // Field injection skips setName, so no "!" is appended, and the unannotated untouched
        // stays "u".
        assertEquals("a", dest.name);
        assertEquals("u", dest.untouched);
    }

    @Test
    void mapsNestedItemsNullsAndCombinedFields() {
        final Source source = new Source();
        source.kids = List.of(new Source());
        final Dest dest = new ModelMapper().map(source, Dest.class);
        // The child Source is mapped recursively into a Dest whose name goes through setName.
        assertEquals("a!", dest.kids.iterator().next().name);
        assertEquals("k", dest.kept);
        assertNull(dest.nulled);
        assertEquals("[null, a]", dest.joined);
    }

    @Test
    void disposeCreatesValueMappersAnew() {
        final ModelMapper mapper = new ModelMapper();
        // Taken as a baseline because other tests also create instances.
        final int created = NestedMapper.created;
        mapper.map(new Source(), Dest.class);
        mapper.dispose();
        mapper.map(new Source(), Dest.class);
        // One instance serves both kids and joined before dispose, and one more is created after
        // it.
        assertEquals(created + 2, NestedMapper.created);
    }

    @Test
    void wrapsReflectiveFailures() {
        final ModelMapper mapper = new ModelMapper();
        // Object has no field called name, so reading it fails.
        assertThrows(ModelMapperException.class, () -> mapper.map(new Object(), Bare.class));
        // Reading succeeds, but Bare has no setName, so the setter lookup fails.
        assertThrows(ModelMapperException.class, () -> mapper.map(new Source(), Bare.class));
    }

}
