package interfaces;

/**
 * The operations every table type of zenlatia.HashTables offers: fill, then list by position.
 */
public interface IHashTable {
    void diziOlustur(long[] veri);

    int[] diziDondur();

    long diziElemaniAl(int index);
}
