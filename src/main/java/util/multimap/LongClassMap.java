package util.multimap;

/**
 * Chained hash table keyed by long. It has no removal, and put takes no lock.
 */
public final class LongClassMap<T> {

	public int bucketCount=16;
	/**
	 * 16*4/3 = 21, so the first resize happens when the 22nd key is added. Chains average more
	 * than one node per bucket.
	 */
	public int threshold=bucketCount*4/3;
	public Node<T>[] buckets=new Node[bucketCount];
	public volatile int size;

	public static final class Node<T> {
		
		public final long key ;

		public T value ;

		public Node<T> next;

		public Node (
			final long key
			,final Class value
			,final Node next
			) {
			
			this.key = key ;
			
			// Unchecked cast of the Class value to T.
			this.value = (T)value;
			
			this.next = next;
			
		}
	}

	/**
	 * @param key Key
	 *
	 * @param value New value
	 */
	public final void put(long key, Class value) {
		
		// Check if its an update
		
		int index=(((int) key^(int) (key>>>32))&0x7fffffff)%this.bucketCount;
		
		// The high and low 32 bits are folded together and the sign bit is masked, so % is never
		// negative. Key 1L<<32 hashes to 1, which is bucket 1.
		Node<T> first=this.buckets[index];
		
		for (Node<T> node=first;node!=null;node=node.next) {
			
			if (node.key==key) {
				
				node.value=(T)value;
				
				return;
				
			}
			
		}

		// If its not an update, then add the node to the chain

		this.buckets[index]=new Node<T>(key,value,first);

		++this.size;

		// Need to resize ?

		if (this.size>this.threshold) {
			
			int newSize=this.bucketCount*2;
			
			Node<T>[] newBuckets=new Node[newSize];

			// Move every node into the new buckets

			for (Node<T> n : this.buckets) {
				
				while (n!=null) {
					
					long k=n.key;
					
					// The same hash is applied with the new size, so later puts find the moved
					// nodes.
					int id=(((int) (k>>>32)^(int) k)&0x7fffffff)%newSize;
					
					Node<T> nextNode=n.next;
					
					// Prepending reverses each chain. Order inside a bucket does not matter.
					n.next=newBuckets[id];
					
					newBuckets[id]=n;
					
					n=nextNode;
					
				}
			}
			
			this.buckets=newBuckets;
			// After the first doubling, the threshold becomes 32*4/3 = 42.
			this.bucketCount=newSize;

			// Adjust rehash size

			this.threshold=(newSize*4/3);
			
		}
	}
}
