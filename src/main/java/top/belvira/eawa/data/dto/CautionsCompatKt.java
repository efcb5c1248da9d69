package top.belvira.eawa.data.dto;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.DateStyle;
import unnamed.ParameterizedTypeImpl;
import unnamed.DateTypes;
import unnamed.Repository;
import unnamed.GsonBuilder;
import unnamed.StepItem;
import unnamed.SingleTypeFactory;
import unnamed.TypeAdapterFactories;
import unnamed.SqlTypes;
import unnamed.SharedFlows;
import unnamed.DateAdapterFactory;

public final class CautionsCompatKt {
    private static final Type CAUTIONS_TYPE = listTypeOf(StepNode.class);
    private static final Type CAUTION_CARDS_TYPE = listTypeOf(StepItem.class);

    public static final Type getCAUTION_CARDS_TYPE() {
        return CAUTION_CARDS_TYPE;
    }

    public static final Type getCAUTIONS_TYPE() {
        return CAUTIONS_TYPE;
    }

    /**
     * Registers SingleOrArrayCompatDeserializer for List of StepNode and List of StepItem, then
     * assembles the Repository from the builder's state.
     */
    public static final Repository gsonWithCautionsCompat() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(CAUTIONS_TYPE, new SingleOrArrayCompatDeserializer(StepNode.class));
        builder.registerTypeAdapter(CAUTION_CARDS_TYPE, new SingleOrArrayCompatDeserializer(StepItem.class));
        ArrayList factories = builder.e;
        int factoryCount = factories.size();
        ArrayList hierarchyFactories = builder.f;
        // Three slots are reserved for the date, SQL timestamp and SQL date factories. With 2
        // factories and 1 hierarchy factory the capacity is 6.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversed so the most recently registered factory is tried first. Hierarchy factories,
        // also reversed, come after all plain factories.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesSupported = SqlTypes.a;
        int dateStyle = builder.g;
        // Date adapters are only added when both styles differ from the default style (2)
        if (dateStyle != 2) {
            int timeStyle = builder.h;
            if (timeStyle != 2) {
                DateStyle dateType = DateTypes.DATE;
                DateAdapterFactory dateFactory = new DateAdapterFactory(dateType, dateStyle, timeStyle);
                SingleTypeFactory defaultFactory = TypeAdapterFactories.DEFAULT_FACTORY;
                SingleTypeFactory dateAdapterFactory = new SingleTypeFactory(Date.class, dateFactory, 0);
                SingleTypeFactory sqlTimestampAdapterFactory;
                SingleTypeFactory sqlDateAdapterFactory;
                // SQL date and timestamp adapters are built only when SqlTypes.a is true.
                // Otherwise only the java.util.Date adapter is added.
                if (sqlTypesSupported) {
                    DateTypes sqlTimestampType = SqlTypes.c;
                    DateAdapterFactory sqlTimestampFactory = new DateAdapterFactory(sqlTimestampType, dateStyle, timeStyle);
                    Class sqlTimestampClass = sqlTimestampType.dateClass;
                    sqlTimestampAdapterFactory = new SingleTypeFactory(sqlTimestampClass, sqlTimestampFactory, 0);
                    DateTypes sqlDateType = SqlTypes.b;
                    DateAdapterFactory sqlDateFactory = new DateAdapterFactory(sqlDateType, dateStyle, timeStyle);
                    Class sqlDateClass = sqlDateType.dateClass;
                    sqlDateAdapterFactory = new SingleTypeFactory(sqlDateClass, sqlDateFactory, 0);
                } else {
                    sqlTimestampAdapterFactory = null;
                    sqlDateAdapterFactory = null;
                }
                allFactories.add(dateAdapterFactory);
                if (sqlTypesSupported) {
                    allFactories.add(sqlTimestampAdapterFactory);
                    allFactories.add(sqlDateAdapterFactory);
                }
            }
        }
        HashMap instanceCreators = new HashMap<>(builder.d);
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        ArrayList reflectionFilters = new ArrayList<>(builder.m);
        return new Repository(builder.a, builder.c, instanceCreators, builder.i, builder.j, builder.b, allFactories, builder.k, builder.l, reflectionFilters);
    }

    /**
     * Builds List of cls. Throws IllegalArgumentException if List does not take exactly one type
     * argument or cls does not satisfy its bound.
     */
    private static final Type listTypeOf(Class<?> cls) {
        Type[] typeArr = {cls};
        TypeVariable<Class<List>>[] typeParameters = List.class.getTypeParameters();
        int length = typeParameters.length;
        if (1 != length) {
            throw new IllegalArgumentException(List.class.getName() + " requires " + length + " type arguments, but got 1");
        }
        for (int i = 0; i < length; i++) {
            Type type = typeArr[i];
            Class clsRawTypeOf = SharedFlows.rawTypeOf(type);
            TypeVariable typeVariable = typeParameters[i];
            for (Type type2 : typeVariable.getBounds()) {
                if (!SharedFlows.rawTypeOf(type2).isAssignableFrom(clsRawTypeOf)) {
                    throw new IllegalArgumentException("Type argument " + type + " does not satisfy bounds for type variable " + typeVariable + " declared by " + List.class);
                }
            }
        }
        Type type = SharedFlows.canonicalize(new ParameterizedTypeImpl(null, List.class, typeArr));
        SharedFlows.rawTypeOf(type);
        type.hashCode();
        return type;
    }
}
