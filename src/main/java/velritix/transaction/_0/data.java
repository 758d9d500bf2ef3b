/*
 * Converts a list of remote protocol maps into a new list of LocalProtocol records, copying one
 * string field from each input map into a record under the same key. The loop is a resumable state
 * machine: element reads and record building run inside the switch, and the append runs after it.
 * The code checks for a yield only after its two array.length calls. On a yield, every live local
 * goes into a frame on the strand, and the next call restores it and re-enters the state where it
 * stopped.
 */
package velritix.transaction._0;

import ballerina.lang$0046array._0.array;

import velritix.transaction._0.constants.$_array_type_constants;
import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.frames.$frame$toProtocolArray;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

public class data
{
  public static ArrayValue toProtocolArray(Strand $ownerState, ArrayValue remoteProtocols)
  {
    ArrayValue $protocols$ = null;
    long $arg$length = 0L;
    long $arg$index = 0L;
    ArrayValue $arg$list = null;
    boolean $arg$rest = false;
    MapValue $arg$value = null;
    Object $arg$value0 = null;
    Object $returnValue1 = null;
    ArrayValue $returnValue2 = null;
    ArrayValue $returnValue$ = null;
    int $sf$ = 0;
    boolean $running$ = true;
    String $yieldLocation$ = null;
    String $yieldStatus$ = null;
    int $invocation$;
    if ($ownerState.resumeIndex <= 0) $invocation$ = $ownerState.functionInvocation++;
    else
    {
      // Resume from the frame saved when the strand yielded
      $ownerState.resumeIndex--;
      $frame$toProtocolArray $frame$ = ($frame$toProtocolArray) $ownerState.frames.pop();
      $returnValue$ = $frame$._0;
      remoteProtocols = $frame$._1;
      $protocols$ = $frame$._2;
      $arg$length = $frame$._4;
      $arg$index = $frame$._5;
      $arg$list = $frame$._8;
      $arg$rest = $frame$._13;
      $arg$value = $frame$._14;
      $arg$value0 = $frame$._21;
      $returnValue1 = $frame$._28;
      $returnValue2 = $frame$._31;
      $sf$ = $frame$.state;
      $invocation$ = $frame$.functionInvocation;
    }
    if ($ownerState.cancel) throw ErrorUtils.createCancelledFutureError();
  while ($running$)
  {
    $running$ = false;
    loopNext:
    {
      yield:
      {
        switch ($sf$)
        {
          case 0:
            // The result starts empty and the index starts at zero; neither is reset when the loop
            // goes back to state 1.
            $protocols$ = new ArrayValueImpl($_array_type_constants.$arrayType4, new ListInitialValueEntry[0]);
            $arg$index = 0L;
          case 1:
            // State 1 is the loop head: the list is reloaded and its length re-read on every pass,
            // so the bound follows the input's current length.
            $arg$list = remoteProtocols;
          case 2:
            $sf$ = 2;
            $arg$length = array.length($ownerState, $arg$list);
            if ($ownerState.isYielded())
            {
              $yieldLocation$ = "velritix.transaction.0.0.0:toProtocolArray(data.bal:39)";
              $yieldStatus$ = "BLOCKED";
              break yield;
            }
            // For example, with two inputs, the passes see 0<2 and 1<2 and convert both, then the
            // third pass sees 2<2 as false and returns. An empty input returns the empty list on
            // the first pass.
            $arg$rest = $arg$index < $arg$length;
          case 3:
            if ($arg$rest)
            {
              // Each element is cast to a map, and addExact throws on overflow instead of wrapping
              // the index.
              $arg$value = (MapValue) remoteProtocols.getRefValue($arg$index);
              $arg$index = MathUtils.addExact($arg$index, 1L);
              TypedescValue $arg$typedesc = $_init.$typedesce$LocalProtocol;
              BString $arg$key = $_string_constants_0.$bString1;
              BString $arg$field = $_string_constants_0.$bString1;
              // Reads the field from the input map and uses the same constant as the new record's
              // key, so the value is copied under an unchanged name.
              BString $arg$fieldValue = (BString) $arg$value.get($arg$field);
              BMapInitialValueEntry[] $entries$ = new BMapInitialValueEntry[1];
              $entries$[0] = new MappingInitialValueEntry.KeyValueEntry($arg$key, $arg$fieldValue);
              $arg$value0 = $arg$typedesc.instantiate($ownerState, $entries$);
              // The new record and the result list are kept in their own slots, so the append
              // below, or a resume at state 4, has them after the switch.
              $returnValue1 = $arg$value0;
              $returnValue2 = $protocols$;
              break;
            }
            $returnValue$ = $protocols$;
          case 6:
          case 7:
            return $returnValue$;
          // Resuming after a yield at the append lands here, which breaks out of the switch to
          // redo the append with the saved record.
          case 4:
            break;
          case 5:
            break loopNext;
          default:
            break yield;
        } // end of switch
        // Append the converted protocol at the end of the result list
        $sf$ = 4;
        $arg$length = array.length($ownerState, $returnValue2);
        if (!$ownerState.isYielded())
        {
          $protocols$.add($arg$length, $returnValue1);
          // Leaves the labeled block, skipping the frame save, to reach the jump back to state 1.
          break loopNext;
        }
        $yieldLocation$ = "velritix.transaction.0.0.0:toProtocolArray(data.bal:45)";
        $yieldStatus$ = "BLOCKED";
      }
      $frame$toProtocolArray $frame$ = new $frame$toProtocolArray();
      $frame$._0 = $returnValue$;
      $frame$._1 = remoteProtocols;
      $frame$._2 = $protocols$;
      $frame$._4 = $arg$length;
      $frame$._5 = $arg$index;
      $frame$._8 = $arg$list;
      $frame$._13 = $arg$rest;
      $frame$._14 = $arg$value;
      $frame$._21 = (MapValue) $arg$value0;
      $frame$._28 = $returnValue1;
      $frame$._31 = $returnValue2;
      $frame$.state = $sf$;
      $frame$.functionInvocation = $invocation$;
      $frame$.yieldLocation = $yieldLocation$;
      $frame$.yieldStatus = $yieldStatus$;
      $ownerState.frames.push($frame$);
      $ownerState.resumeIndex++;
      continue;
    }
    // Go on with the next element
    $running$ = true;
    $sf$ = 1;
  }
    return $returnValue$;
  }
}
