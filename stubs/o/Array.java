// Stand-in for the 2D engine's array: b is the count.
package o;

import java.util.ArrayList;
import java.util.List;

public class Array<T> {
    final List<T> items = new ArrayList<>();
    public int b;

    public void add(T item) {
        items.add(item);
        b = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public void removeIndex(int index) {
        items.remove(index);
        b = items.size();
    }

    public void clear() {
        items.clear();
        b = 0;
    }
}
