/*
 * Exercises the library the way a caller would and prints each result. An immutable list of 1, 2,
 * 3 is extended, filtered, mapped and zipped with letters. A pair is reversed, a map holding the
 * list is written as JSON, and a bean is written as JSON and copied.
 */
import com.github.y292450104.testdata.core.base.IAny;
import com.github.y292450104.testdata.core.collection.ImmutableArrayList;
import com.github.y292450104.testdata.core.collection.ImmutableList;
import com.github.y292450104.testdata.core.tuple.Tuple2;
import com.github.y292450104.testdata.json.JsonMap;

import java.util.Arrays;

/**
 * Uses the library as a caller would and prints what it got.
 */
public class Example {

    public static class Bean implements IAny {
        public String name;
        public int size;
    }

    public static void main(String[] args) {
        ImmutableList<Integer> list = ImmutableArrayList.of(1, 2, 3);
        ImmutableList<Integer> more = list.plus(4);
        System.out.println("list: " + list + ", plus 4: " + more);
        System.out.println("even: " + more.filter(x -> x % 2 == 0) + ", squares: " + more.map(x -> x * x));
        System.out.println("zip: " + list.zip(Arrays.asList("a", "b", "c")));

        Tuple2<Integer, String> tuple = new Tuple2<>(1, "a");
        System.out.println("tuple: " + tuple + ", reserve: " + tuple.reserve());

        JsonMap json = JsonMap.create("name", "example", "list", list);
        System.out.println("json: " + json.toJson());

        Bean bean = new Bean();
        bean.name = "x";
        bean.size = 2;
        Bean copy = (Bean) bean.copy();
        // copy == bean compares references, so it prints whether copy gave a distinct object, not
        // whether the two have the same contents.
        System.out.println("bean: " + bean.toJson() + ", copy: " + copy.toJson() + ", same object: " + (copy == bean));
    }
}
