// Stand-in for Media3's Util.binarySearchFloor (staying in bounds): index of the last entry below or, when inclusive, at the value.
package app.search;

public final class ArraySearch {
    private ArraySearch() {
    }

    public static int search(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Inclusive duplicates give the last index; Media3 gives the first.
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(found, 0);
    }
}
