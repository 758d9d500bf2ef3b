/*
 * Holds a record-shaped map whose five string entries (contextVersion, transactionId,
 * transactionBlockId, coordinationType, registerAtURL) live in their own fields, while any other
 * key uses the inherited map storage. Every map operation converts the key to its Java string and
 * switches on it, so the five names are answered from fields and every other key goes to the
 * superclass. The five names count as present at all times: size adds five, containsKey reports
 * true, and removing them or clearing throws. The static init routine writes starting values on a
 * strand and can save and restore its position through a frame on that strand.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.frames.$frame$TransactionContext$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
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

public class $value$TransactionContext<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	/**
	 * Backing storage for the "contextVersion" entry; reads, writes and the entry, value and key
	 * listings use this field for that name instead of the inherited map.
	 */
	BString contextVersion;

	BString transactionId;

	BString transactionBlockId;

	BString coordinationType;

	BString registerAtURL;

	/**
	 * Runs the initializer as a resumable state machine on the given strand. State 0 writes the
	 * starting entries, and states 1 and 2 return at once. Any other state saves a frame so that a
	 * later call can pick up where this one stopped.
	 */
	public static Object TransactionContext$gen$$0046$0060init$0062(Strand _strand, MapValue _$__self) {
		Object result = null;
		int _state = 0;
		int _sequence = 1;
		String _yieldLocation = null;
		String _yieldStatus = null;
		int _invocation;
		// A resumeIndex of zero or less means a fresh call, which takes the next invocation number
		// from the strand's counter; otherwise the most recently saved frame is popped and its
		// result, map, state and invocation number are restored.
		if (_strand.resumeIndex <= 0) {
			_invocation = _strand.functionInvocation++;
		}
		else {
			// resume from the frame saved when the strand yielded
			_strand.resumeIndex--;
			$frame$TransactionContext$gen$$0046$0060init$0062 _frame = ($frame$TransactionContext$gen$$0046$0060init$0062) _strand.frames.pop();
			result = _frame._1;
			_$__self = _frame.$__self;
			_state = _frame.state;
			_invocation = _frame.functionInvocation;
		}
		// A cancelled strand stops here with an error before any entry is written.
		if (_strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		// _sequence is cleared at the top of the loop and nothing below sets it again, so every
		// path leaves after one pass.
		while (_sequence != 0) {
			_sequence = 0;
			switch (_state) {
				
				case 0: {
					// Writes five starting key/value pairs taken from the shared string constants,
					// and the last four share one value constant. State 0 then falls through into
					// case 1, whose break leads to returning the null result.
					_$__self.populateInitialValue($_string_constants_0.$bString13, $_string_constants_0.$bString12);
					_$__self.populateInitialValue($_string_constants_0.$bString8, $_string_constants_0.$bString0);
					_$__self.populateInitialValue($_string_constants_0.$bString14, $_string_constants_0.$bString0);
					_$__self.populateInitialValue($_string_constants_0.$bString15, $_string_constants_0.$bString0);
					_$__self.populateInitialValue($_string_constants_0.$bString5, $_string_constants_0.$bString0);
					result = null;
				}
				case 1:
					break;
				case 2:
					break;
				default: {
					// Saves the locals and current state into a frame, pushes it and raises
					// resumeIndex so that the next call takes the restore branch. continue then
					// ends the loop because _sequence is 0, and the current result is returned.
					$frame$TransactionContext$gen$$0046$0060init$0062 _frame = new $frame$TransactionContext$gen$$0046$0060init$0062();
					_frame._1 = result;
					_frame.$__self = _$__self;
					_frame._3 = null;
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
		// Keys must be BString; a key of any other type fails this cast with ClassCastException.
		return (V) get(((BString) key).getValue(), key);
	}

	/**
	 * The five named keys are answered from their fields even when a field holds null; any other
	 * key is passed, as the original key object, to the inherited lookup.
	 */
	public Object get(String fieldName, Object key) {
		switch (fieldName) {
			case "transactionId":
				return this.transactionId;
			case "transactionBlockId":
				return this.transactionBlockId;
			case "registerAtURL":
				return this.registerAtURL;
			case "contextVersion":
				return this.contextVersion;
			case "coordinationType":
				return this.coordinationType;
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
	 * For the five names, swaps the new value into the field and returns the previous field value;
	 * a value that is not a BString fails the cast. Other keys are stored in the inherited map.
	 */
	protected Object putValue(String fieldName, Object key, Object value) {
		switch (fieldName) {
			case "transactionId":
				Object tmpTransactionId = this.transactionId;
				this.transactionId = (BString) value;
				return tmpTransactionId;
			case "transactionBlockId":
				Object tmpTransactionBlockId = this.transactionBlockId;
				this.transactionBlockId = (BString) value;
				return tmpTransactionBlockId;
			case "registerAtURL":
				Object tmpRegisterAtURL = this.registerAtURL;
				this.registerAtURL = (BString) value;
				return tmpRegisterAtURL;
			case "contextVersion":
				Object tmpContextVersion = this.contextVersion;
				this.contextVersion = (BString) value;
				return tmpContextVersion;
			case "coordinationType":
				Object tmpCoordinationType = this.coordinationType;
				this.coordinationType = (BString) value;
				return tmpCoordinationType;
			default:
				break;
		}
		return super.putValue((K) key, (V) value);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		// A LinkedHashSet keeps the five field entries first, in the fixed order used by addEntry,
		// followed by the inherited entries.
		LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
		addEntry(entrySet);
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	@SuppressWarnings("unchecked") 
	private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
		// Each entry is a fresh SimpleEntry snapshot, so calling setValue on it changes only the
		// entry, not the field.
		entrySet.add((Map.Entry) new AbstractMap.SimpleEntry<Object, Object>(StringUtils.fromString("contextVersion"), this.contextVersion));
		entrySet.add((Map.Entry) new AbstractMap.SimpleEntry<Object, Object>(StringUtils.fromString("transactionId"), this.transactionId));
		entrySet.add((Map.Entry) new AbstractMap.SimpleEntry<Object, Object>(StringUtils.fromString("transactionBlockId"), this.transactionBlockId));
		entrySet.add((Map.Entry) new AbstractMap.SimpleEntry<Object, Object>(StringUtils.fromString("coordinationType"), this.coordinationType));
		entrySet.add((Map.Entry) new AbstractMap.SimpleEntry<Object, Object>(StringUtils.fromString("registerAtURL"), this.registerAtURL));
	}

	@Override
	public boolean containsKey(Object key) {
		return containsKey(((BString) key).getValue(), key);
	}

	/**
	 * The five names report true whether or not their field holds null.
	 */
	public boolean containsKey(String fieldName, Object key) {
		switch (fieldName) {
			case "transactionId":
				return true;
			case "transactionBlockId":
				return true;
			case "registerAtURL":
				return true;
			case "contextVersion":
				return true;
			case "coordinationType":
				return true;
			default:
				break;
		}
		return super.containsKey(key);
	}

	@Override
	public Collection<V> values() {
		// Values come back in the same order as entrySet: the five fields first, then the
		// inherited values.
		List<V> values = new ArrayList<V>();
		values(values);
		values.addAll(super.values());
		return values;
	}

	@SuppressWarnings("unchecked") 
	private void values(Collection values) {
		values.add(this.contextVersion);
		values.add(this.transactionId);
		values.add(this.transactionBlockId);
		values.add(this.coordinationType);
		values.add(this.registerAtURL);
	}

	@Override
	public int size() {
		int size = super.size();
		{
			// The five named entries are counted unconditionally, so an empty inherited map still
			// gives a size of 5.
			size += 5;
		};
		return size;
	}

	@Override
	public void clear() {
		// Clearing is refused because the five named entries cannot be removed.
		throw new UnsupportedOperationException();
	}

	@Override
	@SuppressWarnings("unchecked") 
	public V remove(Object key) {
		String fieldName = ((BString) key).getValue();
		// The freeze check runs before the name switch, so its outcome comes first for every key,
		// named or not.
		super.validateFreezeStatus();
		return (V) remove(fieldName, key);
	}

	/**
	 * Removing any of the five named keys throws UnsupportedOperationException; other keys go to
	 * the inherited removal.
	 */
	protected Object remove(String fieldName, Object key) {
		switch (fieldName) {
			case "transactionId":
				throw new UnsupportedOperationException();
			case "transactionBlockId":
				throw new UnsupportedOperationException();
			case "registerAtURL":
				throw new UnsupportedOperationException();
			case "contextVersion":
				throw new UnsupportedOperationException();
			case "coordinationType":
				throw new UnsupportedOperationException();
			default:
				break;
		}
		return super.remove(key);
	}

	public K[] getKeys() {
		LinkedHashSet<K> keys = new LinkedHashSet<K>();
		getKeys(keys);
		keys.addAll(super.keySet());
		// Named keys come first, then the inherited keys, copied into a BString array sized to the
		// set.
		return keys.toArray((K[]) new BString[keys.size()]);
	}

	@SuppressWarnings("unchecked") 
	private void getKeys(LinkedHashSet<K> keys) {
		keys.add((K) StringUtils.fromString("contextVersion"));
		keys.add((K) StringUtils.fromString("transactionId"));
		keys.add((K) StringUtils.fromString("transactionBlockId"));
		keys.add((K) StringUtils.fromString("coordinationType"));
		keys.add((K) StringUtils.fromString("registerAtURL"));
	}

	@Override
	protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $value$TransactionContext(TypedescValue type) {
		super(type);
	}

	public $value$TransactionContext(Type type) {
		super(type);
	}

	/**
	 * Runs the initializer state machine on the given map and discards its result.
	 */
	public static void $init(Strand _strand, MapValue _$__self) {
		TransactionContext$gen$$0046$0060init$0062(_strand, _$__self);
	}

}
