/*
 * Holds a record-shaped map with two optional function-valued entries, oncommit and onabort, kept
 * in fields paired with presence flags; other keys use the inherited map storage. Each operation
 * converts the key to its Java string and switches on it. A put sets a flag and a remove clears
 * it, and get, containsKey, size, entrySet, values and getKeys all read the flags, so an absent
 * entry stays hidden. The static init routine writes nothing and returns null, using the same
 * frame save and restore steps on the strand.
 */
package velritix.transaction._0;

import velritix.transaction._0.frames.$frame$TransactionParticipantConfig$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$TransactionParticipantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	/**
	 * Function value for the oncommit entry; it counts only while oncommitPresent is true.
	 */
	FPValue oncommit;

	/**
	 * Presence flag for oncommit, set by putValue and cleared by remove; it lets a stored null
	 * differ from a missing entry in containsKey, size and the listings.
	 */
	boolean oncommitPresent;

	FPValue onabort;

	boolean onabortPresent;

	/**
	 * Runs the empty initializer as a resumable state machine: state 0 sets a null result and
	 * falls through to the return, and an unknown state pushes a frame so a later call can resume.
	 */
	public static Object TransactionParticipantConfig$gen$$0046$0060init$0062(Strand _strand, MapValue _$__self) {
		Object result = null;
		int _state = 0;
		int _sequence = 1;
		String _yieldLocation = null;
		String _yieldStatus = null;
		int _invocation;
		// A fresh call takes the next invocation number from the strand; a positive resumeIndex
		// instead pops the saved frame and restores the result, map, state and invocation number.
		if (_strand.resumeIndex <= 0) {
			_invocation = _strand.functionInvocation++;
		}
		else {
			// resume from the frame saved when the strand yielded
			_strand.resumeIndex--;
			$frame$TransactionParticipantConfig$gen$$0046$0060init$0062 _frame = ($frame$TransactionParticipantConfig$gen$$0046$0060init$0062) _strand.frames.pop();
			result = _frame._1;
			_$__self = _frame.$__self;
			_state = _frame.state;
			_invocation = _frame.functionInvocation;
		}
		// A cancelled strand stops here with an error.
		if (_strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		while (_sequence != 0) {
			_sequence = 0;
			switch (_state) {
				
				case 0: {
					result = null;
				}
				case 1:
					break;
				case 2:
					break;
				default: {
					// Saves the state into a frame and raises resumeIndex so the next call
					// restores it; the loop then ends because _sequence is 0.
					$frame$TransactionParticipantConfig$gen$$0046$0060init$0062 _frame = new $frame$TransactionParticipantConfig$gen$$0046$0060init$0062();
					_frame._1 = result;
					_frame.$__self = _$__self;
					_frame.state = _state;
					_frame.functionInvocation = _invocation;
					_frame.yieldLocation = _yieldLocation;
					_frame.yieldStatus = _yieldStatus;
					_strand.frames.push(_frame);
					_strand.resumeIndex++;
					continue;
				}
			}
			return result;
		}
		return result;
	}

	@Override
	@SuppressWarnings("unchecked") 
	public V get(Object key) {
		return (V) get(((BString) key).getValue(), key);
	}

	public Object get(String fieldName, Object key) {
		switch (fieldName) {
			case "oncommit":
				// An absent entry reads as null, the same as a present entry stored as null; only
				// containsKey tells the two apart.
				if (!this.oncommitPresent) {
					return null;
				}
				return this.oncommit;
			case "onabort":
				if (!this.onabortPresent) {
					return null;
				}
				return this.onabort;
			default:
				break;
		}
		return super.get(key);
	}

	@Override
	@SuppressWarnings("unchecked") 
	protected V putValue(K key, V value) {
		return (V) putValue(((BString) key).getValue(), key, value);
	}

	/**
	 * Storing any value, null included, marks the entry present, and a value that is not an
	 * FPValue fails the cast. Returns the previous field value, which is null if the entry was
	 * never set or was removed.
	 */
	protected Object putValue(String fieldName, Object key, Object value) {
		switch (fieldName) {
			case "oncommit":
				Object tmpOncommit = this.oncommit;
				this.oncommit = (FPValue) value;
				this.oncommitPresent = true;
				return tmpOncommit;
			case "onabort":
				Object tmpOnabort = this.onabort;
				this.onabort = (FPValue) value;
				this.onabortPresent = true;
				return tmpOnabort;
			default:
				break;
		}
		return super.putValue((K) key, (V) value);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
		addEntry(entrySet);
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	@SuppressWarnings("unchecked") 
	private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
		// Only present entries are listed, oncommit before onabort, ahead of the inherited
		// entries.
		if (oncommitPresent) {
			entrySet.add((Map.Entry) new AbstractMap.SimpleEntry<Object, Object>(StringUtils.fromString("oncommit"), this.oncommit));
		}
		if (onabortPresent) {
			entrySet.add((Map.Entry) new AbstractMap.SimpleEntry<Object, Object>(StringUtils.fromString("onabort"), this.onabort));
		}
	}

	@Override
	public boolean containsKey(Object key) {
		return containsKey(((BString) key).getValue(), key);
	}

	public boolean containsKey(String fieldName, Object key) {
		switch (fieldName) {
			case "oncommit":
				return this.oncommitPresent;
			case "onabort":
				return this.onabortPresent;
			default:
				break;
		}
		return super.containsKey(key);
	}

	@Override
	public Collection<V> values() {
		List<V> values = new ArrayList<V>();
		values(values);
		values.addAll(super.values());
		return values;
	}

	@SuppressWarnings("unchecked") 
	private void values(Collection values) {
		if (oncommitPresent) {
			values.add(this.oncommit);
		}
		if (onabortPresent) {
			values.add(this.onabort);
		}
	}

	@Override
	public int size() {
		int size = super.size();
		// Each present optional entry adds one. With both absent and an empty inherited map the
		// size is 0, and the += 0 step changes nothing.
		if (oncommitPresent) {
			size += 1;
		}
		if (onabortPresent) {
			size += 1;
		}
		{
			size += 0;
		};
		return size;
	}

	@Override
	public void clear() {
		// Clearing is refused, even though each named entry can be removed on its own.
		throw new UnsupportedOperationException();
	}

	@Override
	@SuppressWarnings("unchecked") 
	public V remove(Object key) {
		String fieldName = ((BString) key).getValue();
		// The freeze check runs before the name switch, so its outcome comes first for every key.
		super.validateFreezeStatus();
		return (V) remove(fieldName, key);
	}

	protected Object remove(String fieldName, Object key) {
		switch (fieldName) {
			case "oncommit":
				// Clears the flag and the field and returns the old value; removing an absent
				// entry returns null and leaves it absent.
				this.oncommitPresent = false;
				Object tmpOncommit = this.oncommit;
				this.oncommit = null;
				return tmpOncommit;
			case "onabort":
				this.onabortPresent = false;
				Object tmpOnabort = this.onabort;
				this.onabort = null;
				return tmpOnabort;
			default:
				break;
		}
		return super.remove(key);
	}

	public K[] getKeys() {
		LinkedHashSet<K> keys = new LinkedHashSet<K>();
		getKeys(keys);
		keys.addAll(super.keySet());
		// Present named keys come first, then the inherited keys, copied into a BString array.
		return keys.toArray((K[]) new BString[keys.size()]);
	}

	@SuppressWarnings("unchecked") 
	private void getKeys(LinkedHashSet<K> keys) {
		if (oncommitPresent) {
			keys.add((K) StringUtils.fromString("oncommit"));
		}
		if (onabortPresent) {
			keys.add((K) StringUtils.fromString("onabort"));
		}
	}

	@Override
	protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $value$TransactionParticipantConfig(TypedescValue type) {
		super(type);
	}

	public $value$TransactionParticipantConfig(Type type) {
		super(type);
	}

	/**
	 * Runs the initializer on the given map and discards its result.
	 */
	public static void $init(Strand _strand, MapValue _$__self) {
		TransactionParticipantConfig$gen$$0046$0060init$0062(_strand, _$__self);
	}

}
