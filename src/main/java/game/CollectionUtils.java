/*
 * Static helpers for libGDX collections: comparing float-map keys with a set, grouping values into
 * per-key lists, and copying values into an Array or an IntSet.
 */
package game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Collection;

import app.steps.Step;

public class CollectionUtils
{
    /**
     * A null set gives false. Otherwise every key must be in the set, and the key count must equal
     * the set size, so the two hold the same elements. An empty key view with an empty set gives
     * true.
     */
    public static <K> boolean containsAllKeys(ObjectFloatMap.Keys<K> keys, ObjectSet<K> set)
    {
        if (set == null)
        {
            return false;
        }

        int count = 0;
        for (K key : keys)
        {
            count++;
            if (!set.contains(key))
            {
                return false;
            }
        }

        return count == set.size;
    }

    /**
     * The step list for a tile is created on first use, so callers never put a list themselves;
     * putIntoList does the same for object keys.
     */
    public static void addToLongMap(LongMap<Step.StepArray> map, long tile, Step step)
    {
        if (map.get(tile) == null)
        {
            map.put(tile, new Step.StepArray());
        }

        map.get(tile).add(step);
    }

    public static <K, V> void putIntoList(ObjectMap<K, Array<V>> collection, K key, V value)
    {
        if (collection.get(key) == null)
        {
            collection.put(key, new Array<V>());
        }
        collection.get(key).add(value);
    }

    public static <T> Array<T> toArray(Iterable<T> collection)
    {
        Array<T> gdxArray = new Array<T>();
        for (T element : collection)
        {
            gdxArray.add(element);
        }

        return gdxArray;
    }

    /**
     * Each Integer is unboxed, and duplicates collapse into one set entry.
     */
    public static IntSet toIntSet(Collection<Integer> collection)
    {
        IntSet inSet = new IntSet();
        for (int i : collection)
        {
            inSet.add(i);
        }

        return inSet;
    }
}
