import zenlatia.HashTables;

/**
 * Builds a table of the given type from the given values, lists it by position and, for the
 * open-addressing types, prints the slot GetIndex gives each value.
 * Usage: HashTablesExample linear|quadratic|double|chaining value...
 */
public class HashTablesExample {

    public static void main(String[] args) {
        String type = args[0];
        long[] values = new long[args.length - 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = Long.parseLong(args[i + 1]);
        }
        HashTables<Long> table = new HashTables<>(values, type);
        table.diziOlustur(values);

        int[] dizi = table.diziDondur();
        for (int i = 0; i < dizi.length; i++) {
            System.out.println("position " + i + ": " + table.diziElemaniAl(i));
        }
        if (!type.equals("chaining")) {
            for (long value : values) {
                System.out.println(value + " is in slot " + table.GetIndex(value));
            }
        }
    }
}
