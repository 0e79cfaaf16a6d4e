package zenlatia;

import interfaces.IHashTable;

public class HashTables<T> implements IHashTable {

    public long[] values;
    public int[] indexes;
    boolean[] used;
    public int prime;
    public int currentSize = 0;
    /**
     * Exactly one flag is set for a recognized type. In chaining mode values, indexes and used stay
     * null, otherwise table does.
     */
    boolean isL, isQ, isD, isC;
    Node[] table;

    /**
     * Open addressing has prime slots, the next odd prime at or above values.length: 10 values give
     * 11 slots. Quadratic probing reaches only half the slots, so it takes twice values.length: 10
     * values give 23 slots. Chaining has prime - 1 buckets. The passed values are not inserted here.
     */
    public HashTables(long[] values, String type) {
        prime = nextPrime("quadratic".equals(type) ? 2 * values.length : values.length);

        if ("chaining".equals(type)) {
            isC = true;
            isL = isD = isQ = false;
            table = new Node[prime - 1];
        } else {
            this.values = new long[prime];
            this.indexes = new int[prime];
            this.used = new boolean[prime];

            if (type.equals("linear")) {
                isL = true;
                isC = isD = isQ = false;
            }
            if (type.equals("quadratic")) {
                isQ = true;
                isC = isD = isL = false;
            }
            if (type.equals("double")) {
                isD = true;
                isC = isL = isQ = false;
            }
        }

    }

    /**
     * Even inputs start at the next odd number, so 2 is never returned: 8 gives 9, then 11.
     */
    private static int nextPrime(int i) {
        if (i % 2 == 0) {
            i = i + 1;
        }
        while (!isPrime(i)) {
            i += 2;
        }
        return i;
    }

    private static boolean isPrime(int x) {
        if (x == 2 || x == 3) {
            return true;
        }
        if (x == 1 || x % 2 == 0) {
            return false;
        }

        for (int i = 3; i * i <= x; i += 2) {
            if (x % i == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cast applies before the modulo, so the long is cut to int first. A negative remainder is
     * shifted up: -3 with prime 11 gives 8. The result can reach prime - 1, which equals the bucket
     * count in chaining, so callers reduce it again.
     */
    private int Hash1(long value) {
        int index = (int) value % this.prime;
        if (index < 0) {
            index += this.prime;
        }
        return index;
    }

    /**
     * Reads indexes, so it is only valid for the open-addressing types. A step that is a multiple
     * of the prime slot count becomes 1, so each probe sequence reaches every slot.
     */
    private int Hash2(long value) {
        int step = ((int) value) / this.indexes.length;
       
        // shift negative quotients into the non-negative range
        while(step<0){
            step+=indexes.length;   
        }
        return step % indexes.length == 0 ? 1 : step;
    }

    private int BucketLength(Node head){
        int len=0;
        Node temp = head;
        while(temp !=null){
            len++;
            temp = temp.next;
        }
        return len;
    }
    
    /**
     * Walks every slot once from the home slot. A miss returns 0.
     */
    public int GetL(long value) {
        int start, i;
        i = start = Hash1(value) % indexes.length;
        do {
            if (this.values[i] == value) {
                return i;
            }
            i = (i + 1) % indexes.length;
        } while (i != start);
        return 0;
    }

    public int GetQ(long value) {
        int start = Hash1(value);
        int index;
        for (int j = 0; j < this.indexes.length; j++) {
            index = (int) ((start + (long) j * j) % indexes.length);
            if (this.values[index] == value) {
                return index;
            }
        }
        return 0;
    }

    public int GetD(long value) {
        int start = Hash1(value);
        int index, h2;
        h2 = Hash2(value);
        for (int j = 0; j < indexes.length; j++) {
            index = (start + j * h2) % indexes.length;
            if (this.values[index] == value) {
                return index;
            }
        }
        return 0;
    }
    /**
     * Only the first node holding value is unlinked, and currentSize drops by one. temp trails head
     * so the predecessor can be relinked. Always returns 0.
     */
    public int Cremove(long value){
        int index = Hash1(value);
        index %= table.length;
        Node head = table[index];
        Node temp = table[index];
        while (head!=null){
            if(value==head.data){
                if (head == temp) {
                    table[index] = head.next;
                } else {
                    temp.next=head.next;
                }
                currentSize--;
                break;
            }
            temp = head;
            head = head.next;
        }
        return 0;
    }

    public int GetIndex(long value) {
        if (isL) {
            return GetL(value);
        } else if (isQ) {
            return GetQ(value);
        } else if (isD) {
            return GetD(value);
        }
        else {
            return 0;
        }
    }

    public void HT_Linear(long value) {
        // A full table drops the value with only a console message.
        if (this.currentSize == this.indexes.length) {
            System.out.println("Hash table is full!!!");
            return;
        }
        int index, start;
        index = start = Hash1(value);
        index %= indexes.length;
        do {
            // A slot counts as free until a value is stored in it, 0 included.
            if (!used[index]) {
                used[index] = true;
                indexes[index] = index;
                values[index] = value;
                currentSize++;
                return;
            }
            index++;
            index %= indexes.length;
        } while (index != start);
    }

    public void HT_Quadratic(long value) {

        if (this.currentSize == this.indexes.length) {
            System.out.println("Hash table is full!!!");
            return;
        }
        int index = Hash1(value);
        index %= indexes.length;
        for (int i = 0; i < indexes.length; i++) {
            if (!used[index]) {
                used[index] = true;
                indexes[index] = index;
                values[index] = value;
                currentSize++;
                return;
            }
            // Each step adds 2i+1 to the previous slot, so step i tries home + i*i, as GetQ looks.
            index = (index + 2 * i + 1) % indexes.length;
        }
    }

    public void HT_Double(long value) {
        if (this.currentSize == this.indexes.length) {
            System.out.println("Hash table is full!!!");
            return;
        }
        int index = Hash1(value);
        int h2 = Hash2(value);
        index %= indexes.length;
        for (int i = 0; i < indexes.length; i++) {
            if (!used[index]) {
                used[index] = true;
                indexes[index] = index;
                values[index] = value;
                currentSize++;
                return;
            }
            // Each step adds h2 to the previous slot, so step i tries home + i*h2, as GetD looks.
            index = (index + h2) % indexes.length;
        }
    }

    /**
     * New nodes go to the bucket head. Duplicates are kept, and each one counts in currentSize.
     */
    public void HT_Chaining(long value) {
        int index = Hash1(value);
        index %= table.length;
        Node newNode = new Node(value);
        
        if(table[index]==null) {
            table[index] = newNode;
        }
        else {
            newNode.next=table[index];
            table[index] = newNode;
        }
        currentSize++;
    }

    /**
     * In chaining mode index counts nodes from 0 across buckets in array order, as the positions
     * diziDondur gives. Otherwise an empty slot returns 0.
     */
    public long diziElemaniAl(int index) {
        int count = 0;
        if(isC) {
           for(int i=0; i<table.length; i++){               
               Node temp = table[i];               
               while(temp!=null){
                   if(count==index){
                       return temp.data;
                   }
                   count++;
                   temp=temp.next;
               }                  
           }
        }
        else if(indexes[index] != 0 || values[index] != 0){
            return values[index];
        }
        return 0;
    }
    /**
     * Chaining yields the positions 0 to currentSize - 1. Open addressing returns the indexes
     * field itself, so writes by the caller change the table.
     */
    public int[] diziDondur() {
        int[] dizi ;
        if(isC){
            dizi=new int[currentSize];
            int count=0;
            for(int i=0; i<table.length; i++){
                Node temp = table[i];
                while (temp!=null){
                    dizi[count] = count;
                    count++;
                    temp=temp.next;
                }
            }
            return dizi;
        }
        return indexes;
    }
    /**
     * Chaining is the fallback when no open-addressing flag is set.
     */
    public void diziOlustur(long[] veri) {
        if(isL){
            for(int i=0; i<veri.length; i++){
                HT_Linear(veri[i]);       
            }
        }
        else if(isQ){
            for(int i=0; i<veri.length; i++){
                HT_Quadratic(veri[i]);
            }
        }
        else if(isD) {
            for(int i=0; i<veri.length; i++){
                HT_Double(veri[i]);
            }
        }
        else{
            for(int i=0; i<veri.length; i++){
                HT_Chaining(veri[i]);
            }
        }
    }
}
