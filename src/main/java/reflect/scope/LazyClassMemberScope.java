/*
 * Builds name-keyed indexes over one reflected Java class in its constructor. Methods accepted by
 * the classifier lambda are grouped into per-name lists, fields accepted by memberFilter are keyed
 * by name, and components accepted by memberFilter are keyed by name as type aliases. Name lookups
 * read these maps, while computeFunctionNames and computePropertyNames filter the class's methods
 * and fields again on every call instead of reading them. The maps and sets are linked, so
 * iteration follows the order in which getMethods, getFields and getComponents return members.
 */
package reflect.scope;

import app.util.CollectionHelper;
import app.util.EmptyListHolder;
import app.util.IterableHelper;
import app.util.MapHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import functions.CollectBlock;

import names.Name;

import runtime.Intrinsics;

import reflect.descriptor.loader.DescriptorLambda;

import reflectstructure.ReflectClass;
import reflectstructure.ReflectComponent;
import reflectstructure.ReflectField;
import reflectstructure.ReflectMethod;

import sequences.FilteredIterator;
import sequences.FilteredSequence;
import sequences.SequenceHelper;

import structure.JavaClass;

public final class LazyClassMemberScope implements MemberScope {
    public final JavaClass jClass;
    public final CollectBlock memberFilter;
    public final DescriptorLambda classifier;
    public final LinkedHashMap functionsByName;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap typeAliasesByName;

    public LazyClassMemberScope(JavaClass jClass, CollectBlock memberFilter) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(memberFilter, "memberFilter");
        this.jClass = jClass;
        this.memberFilter = memberFilter;
        // The classifier must exist before the method loop below, which filters with it, and it is
        // given this scope.
        this.classifier = new DescriptorLambda(this, 10);

        LinkedHashMap functionsByName = new LinkedHashMap();
        FilteredSequence filteredFunctions = SequenceHelper.filter(CollectionHelper.asSequence((Iterable) ((ReflectClass) this.jClass).getMethods()), this.classifier);
        FilteredIterator functionsIterator = new FilteredIterator(filteredFunctions);

        while (functionsIterator.hasNext()) {
            Object function = functionsIterator.next();
            Name name = ((ReflectMethod) function).getName();
            // Overloads share a name, so each name maps to a list that grows in iteration order.
            List functionsList = (List) functionsByName.get(name);

            if (functionsList == null) {
                functionsList = new ArrayList();
                functionsByName.put(name, functionsList);
            }

            functionsList.add(function);
        }

        this.functionsByName = functionsByName;

        LinkedHashMap propertiesByName = new LinkedHashMap();
        FilteredSequence filteredProperties = SequenceHelper.filter(CollectionHelper.asSequence((Iterable) ((ReflectClass) this.jClass).getFields()), this.memberFilter);
        FilteredIterator propertiesIterator = new FilteredIterator(filteredProperties);

        while (propertiesIterator.hasNext()) {
            Object property = propertiesIterator.next();
            // Fields are stored one per name; if two share a name, the later one replaces the
            // earlier.
            propertiesByName.put(((ReflectField) property).getName(), property);
        }

        this.propertiesByName = propertiesByName;

        Collection fieldsList = ((ReflectClass) this.jClass).getComponents();
        ArrayList filteredFieldsList = new ArrayList();

        for (Object field : fieldsList) {
            // The filter's result is unboxed from Boolean, so a null result would throw
            // NullPointerException.
            if ((Boolean) this.memberFilter.invoke(field)) {
                filteredFieldsList.add(field);
            }
        }

        // Whatever capacityFor returns for the filtered count, the map starts with a capacity of
        // at least 16.
        int capacity = MapHelper.capacityFor(IterableHelper.sizeOf(filteredFieldsList));
        if (capacity < 16) capacity = 16;
        LinkedHashMap typeAliasesByName = new LinkedHashMap(capacity);

        for (Object fieldObj : filteredFieldsList) {
            typeAliasesByName.put(((ReflectComponent) fieldObj).getName(), fieldObj);
        }

        this.typeAliasesByName = typeAliasesByName;
    }

    @Override
    public final Set computeFunctionNames() {
        // Recomputed from jClass on each call, so the set matches the keys of functionsByName only
        // while getMethods and the classifier give the same answers as at construction.
        FilteredSequence filteredFunctions = SequenceHelper.filter(CollectionHelper.asSequence((Iterable) ((ReflectClass) this.jClass).getMethods()), this.classifier);
        LinkedHashSet functionNamesSet = new LinkedHashSet();
        FilteredIterator functionsIterator = new FilteredIterator(filteredFunctions);

        while (functionsIterator.hasNext()) {
            functionNamesSet.add(((ReflectMethod) functionsIterator.next()).getName());
        }

        return functionNamesSet;
    }

    @Override
    public final Collection getFunctions(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Collection functions = (List) this.functionsByName.get(name);

        // A name with no methods gets the shared empty list rather than null.
        if (functions == null) {
            functions = EmptyListHolder.INSTANCE;
        }

        return functions;
    }

    @Override
    public final ReflectField getProperty(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns null when no accepted field has this name, and getTypeAlias behaves the same for
        // components.
        return (ReflectField) this.propertiesByName.get(name);
    }

    @Override
    public final Set getTypeAliasNames() {
        // The key set is a live view of the map, so changes through it would alter the index.
        return this.typeAliasesByName.keySet();
    }

    @Override
    public final Set computePropertyNames() {
        FilteredSequence filteredProperties = SequenceHelper.filter(CollectionHelper.asSequence((Iterable) ((ReflectClass) this.jClass).getFields()), this.memberFilter);
        LinkedHashSet propertyNamesSet = new LinkedHashSet();
        FilteredIterator propertiesIterator = new FilteredIterator(filteredProperties);

        while (propertiesIterator.hasNext()) {
            propertyNamesSet.add(((ReflectField) propertiesIterator.next()).getName());
        }

        return propertyNamesSet;
    }

    @Override
    public final ReflectComponent getTypeAlias(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return (ReflectComponent) this.typeAliasesByName.get(name);
    }
}
