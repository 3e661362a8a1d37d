/*
 * Orders byte keys, files and F_2 values for sorting, with index choosing one of five fixed
 * orders. Each branch casts both arguments to its own type without checking.
 */
package app.sort;

import java.io.File;
import java.util.Comparator;

import l3.F_2;

public final class FileSortComparator implements Comparator {

    public final int index;

    public FileSortComparator(int index) {
        this.index = index;
    }

    @Override
    public final int compare(Object o1, Object o2) {

        switch (index) {

            case 0:
                byte[] key1 = (byte[]) o1;
                byte[] key2 = (byte[]) o2;

                // Shorter keys sort first. Keys of equal length fall back to their first differing
                // byte, so {1,5} against {1,3} gives 2.
                if (key1.length != key2.length) {
                    return key1.length - key2.length;
                }

                for (int i = 0; i < key1.length; i++) {
                    if (key1[i] != key2[i]) {
                        return key1[i] - key2[i];
                    }
                }

                return 0;

            case 1:
                File f1 = (File) o1;
                File f2 = (File) o2;
                // The arguments are swapped so the most recently modified file comes first.
                return Long.compare(f2.lastModified(), f1.lastModified());

            case 2:
                F_2 a = (F_2) o1;
                F_2 b = (F_2) o2;
                return a.a.
                        compareTo(b.a);

            case 3:
                File a2 = (File) o1;
                File b2 = (File) o2;
                // Reversed name order, so "b.txt" sorts before "a.txt".
                return b2
                        .getName()
                        .compareTo(a2.getName());

            default:
                File x = (File) o1;
                File y = (File) o2;

                // Only the first len characters of each name are compared, so every name must be
                // at least len long for substring to succeed.
                int len = o3.a_2.f;
                String s1 = x.getName().substring(0, len);
                String s2 = y.getName().substring(0, len);

                return s1.compareTo(
                        s2);
        }
    }
}
