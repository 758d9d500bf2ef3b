/*
 * Builds two pairs of nested constant maps on a Ballerina strand, both with the same shape:
 * $annot_func$_2081 wraps the result of $annot_func$_2082, and $annot_func$_2083 wraps the result
 * of $annot_func$_2084. Each inner method returns a one-entry map from a constant key to true, and
 * each outer method puts that map under a second constant key in its own one-entry map. All four
 * methods are resumable state machines that park their locals in frames on the strand's stack when
 * the strand yields and pop them on the next call. Frames are last in, first out, so an outer
 * method restores its frame before it re-calls its inner one.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.frames.$frame$$annot_func$_2081;
import velritix.transaction._0.frames.$frame$$annot_func$_2082;
import velritix.transaction._0.frames.$frame$$annot_func$_2083;
import velritix.transaction._0.frames.$frame$$annot_func$_2084;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class connector_participant_2pc
{
  public static MapValue $annot_func$_2082(Strand $ownerState)
  {
    Object $returnValue$ = null;
    int $sf$ = 0;
    boolean $running$ = true;
    String $yieldLocation$ = null;
    String $yieldStatus$ = null;
    int $invocation$;
    // resumeIndex counts frames waiting to be restored; when it is zero this is a fresh call, and
    // it takes the next invocation number from the strand.
    if ($ownerState.resumeIndex <= 0) $invocation$ = $ownerState.functionInvocation++;
    else
    {
      // Resume from the frame saved when the strand yielded
      $ownerState.resumeIndex--;
      // The cast expects the top frame to belong to this method; it holds when callers resume in
      // the same nesting they yielded in, since a caller pops its own frame before calling back in
      // here.
      $frame$$annot_func$_2082 $frame$ = ($frame$$annot_func$_2082) $ownerState.frames.pop();
      $returnValue$ = $frame$._0;
      $sf$ = $frame$.state;
      $invocation$ = $frame$.functionInvocation;
    }
    if ($ownerState.cancel) throw ErrorUtils.createCancelledFutureError();
  while ($running$)
  {
    $running$ = false;
    switch ($sf$)
    {
      case 0:
      {
        TypedescValue $arg$allow$unsealed = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
        BString $arg$key = $_string_constants_0.$bString103;
        Boolean $arg$value = true;
        BMapInitialValueEntry[] $entries$ = new BMapInitialValueEntry[1];
        $entries$[0] = new MappingInitialValueEntry.KeyValueEntry($arg$key, $arg$value);
        // The entry array has exactly one slot, so the map gets one key, and the map type's
        // element type is any, which admits the boolean.
        $returnValue$ = $arg$allow$unsealed.instantiate($ownerState, $entries$);
      }
      // Case 0 falls through to this break, so the new map is returned in the same call.
      case 1:
        break;
      case 2:
        break;
      default:
        $frame$$annot_func$_2082 $frame$ = new $frame$$annot_func$_2082();
        $frame$._0 = (MapValue) $returnValue$;
        $frame$.state = $sf$;
        $frame$.functionInvocation = $invocation$;
        $frame$.yieldLocation = $yieldLocation$;
        $frame$.yieldStatus = $yieldStatus$;
        $ownerState.frames.push($frame$);
        $ownerState.resumeIndex++;
        // With $running$ false, continue exits the loop and returns whatever is in $returnValue$.
        continue;
    } // end of switch
    return (MapValue) $returnValue$;
  }
    return (MapValue) $returnValue$;
  }
  public static MapValue $annot_func$_2081(Strand $ownerState)
  {
    TypedescValue $arg$allow$unsealed = null;
    BString $arg$key = null;
    MapValue $arg$value = null;
    Object $returnValue$ = null;
    int $sf$ = 0;
    boolean $running$ = true;
    String $yieldLocation$ = null;
    String $yieldStatus$ = null;
    int $invocation$;
    // The invocation number is kept across a yield by storing it in the frame, so resuming does
    // not advance the strand's counter.
    if ($ownerState.resumeIndex <= 0) $invocation$ = $ownerState.functionInvocation++;
    else
    {
      // Resume from the frame saved when the strand yielded
      $ownerState.resumeIndex--;
      $frame$$annot_func$_2081 $frame$ = ($frame$$annot_func$_2081) $ownerState.frames.pop();
      $returnValue$ = $frame$._0;
      $arg$allow$unsealed = $frame$._1;
      $arg$key = $frame$._3;
      $arg$value = $frame$._4;
      $sf$ = $frame$.state;
      $invocation$ = $frame$.functionInvocation;
    }
    if ($ownerState.cancel) throw ErrorUtils.createCancelledFutureError();
  while ($running$)
  {
    $running$ = false;
    switch ($sf$)
    {
      case 0:
        // Only a fresh start reaches this case; after a resume, the typedesc and key come from the
        // frame, not from here.
        $arg$allow$unsealed = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
        $arg$key = $_string_constants_0.$bString104;
      case 1:
        // Setting state 1 before the call means a frame saved after a yield resumes at the call,
        // so $annot_func$_2082 can restore its own state.
        $sf$ = 1;
        $arg$value = $annot_func$_2082($ownerState);
        // isYielded tells whether the inner call parked the strand; only when it did not is the
        // inner map final and put into the outer entry.
        if (!$ownerState.isYielded())
        {
          BMapInitialValueEntry[] $entries$ = new BMapInitialValueEntry[1];
          $entries$[0] = new MappingInitialValueEntry.KeyValueEntry($arg$key, $arg$value);
          $returnValue$ = $arg$allow$unsealed.instantiate($ownerState, $entries$);
          break;
        }
        // These values are stored in the frame below along with the state, marking this method as
        // the blocked point.
        $yieldLocation$ = "$annot_func$_2081";
        $yieldStatus$ = "BLOCKED";
      default:
        $frame$$annot_func$_2081 $frame$ = new $frame$$annot_func$_2081();
        $frame$._0 = (MapValue) $returnValue$;
        $frame$._1 = $arg$allow$unsealed;
        $frame$._3 = $arg$key;
        $frame$._4 = $arg$value;
        $frame$.state = $sf$;
        $frame$.functionInvocation = $invocation$;
        $frame$.yieldLocation = $yieldLocation$;
        $frame$.yieldStatus = $yieldStatus$;
        $ownerState.frames.push($frame$);
        $ownerState.resumeIndex++;
        // Leaves the loop because $running$ is false. The caller must see isYielded and treat the
        // return value as partial.
        continue;
      case 2:
        break;
      case 3:
        break;
    } // end of switch
    return (MapValue) $returnValue$;
  }
    return (MapValue) $returnValue$;
  }
  public static MapValue $annot_func$_2084(Strand $ownerState)
  {
    Object $returnValue$ = null;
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
      // Pops the frame pushed by this method's own earlier yield and restores its single return
      // slot and state.
      $frame$$annot_func$_2084 $frame$ = ($frame$$annot_func$_2084) $ownerState.frames.pop();
      $returnValue$ = $frame$._0;
      $sf$ = $frame$.state;
      $invocation$ = $frame$.functionInvocation;
    }
    // Throws before any work, whether the call is fresh or resumed, once the strand is flagged as
    // cancelled.
    if ($ownerState.cancel) throw ErrorUtils.createCancelledFutureError();
  while ($running$)
  {
    $running$ = false;
    switch ($sf$)
    {
      case 0:
      {
        TypedescValue $arg$allow$unsealed = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
        BString $arg$key = $_string_constants_0.$bString103;
        Boolean $arg$value = true;
        BMapInitialValueEntry[] $entries$ = new BMapInitialValueEntry[1];
        $entries$[0] = new MappingInitialValueEntry.KeyValueEntry($arg$key, $arg$value);
        // A new typedesc and entry array are made on each fresh call before instantiate builds the
        // map.
        $returnValue$ = $arg$allow$unsealed.instantiate($ownerState, $entries$);
      }
      case 1:
        break;
      case 2:
        break;
      default:
        $frame$$annot_func$_2084 $frame$ = new $frame$$annot_func$_2084();
        $frame$._0 = (MapValue) $returnValue$;
        $frame$.state = $sf$;
        $frame$.functionInvocation = $invocation$;
        $frame$.yieldLocation = $yieldLocation$;
        $frame$.yieldStatus = $yieldStatus$;
        $ownerState.frames.push($frame$);
        $ownerState.resumeIndex++;
        continue;
    } // end of switch
    return (MapValue) $returnValue$;
  }
    return (MapValue) $returnValue$;
  }
  public static MapValue $annot_func$_2083(Strand $ownerState)
  {
    TypedescValue $arg$allow$unsealed = null;
    BString $arg$key = null;
    MapValue $arg$value = null;
    Object $returnValue$ = null;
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
      $frame$$annot_func$_2083 $frame$ = ($frame$$annot_func$_2083) $ownerState.frames.pop();
      $returnValue$ = $frame$._0;
      $arg$allow$unsealed = $frame$._1;
      $arg$key = $frame$._3;
      $arg$value = $frame$._4;
      $sf$ = $frame$.state;
      $invocation$ = $frame$.functionInvocation;
    }
    if ($ownerState.cancel) throw ErrorUtils.createCancelledFutureError();
  while ($running$)
  {
    $running$ = false;
    switch ($sf$)
    {
      case 0:
        // These are set only on a fresh start; each local the later states read is saved in the
        // frame, so a resume can skip this case.
        $arg$allow$unsealed = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
        $arg$key = $_string_constants_0.$bString104;
      case 1:
        $sf$ = 1;
        // If $annot_func$_2084 yields, its frame sits under the one this method pushes next,
        // matching the order in which the two pops happen on resume.
        $arg$value = $annot_func$_2084($ownerState);
        if (!$ownerState.isYielded())
        {
          BMapInitialValueEntry[] $entries$ = new BMapInitialValueEntry[1];
          $entries$[0] = new MappingInitialValueEntry.KeyValueEntry($arg$key, $arg$value);
          // Wraps the finished inner map as the single value of the outer map.
          $returnValue$ = $arg$allow$unsealed.instantiate($ownerState, $entries$);
          break;
        }
        $yieldLocation$ = "$annot_func$_2083";
        $yieldStatus$ = "BLOCKED";
      default:
        $frame$$annot_func$_2083 $frame$ = new $frame$$annot_func$_2083();
        // Each field here mirrors a restore line at the top of the method, so adding a local that
        // lives across the call needs both a save and a restore.
        $frame$._0 = (MapValue) $returnValue$;
        $frame$._1 = $arg$allow$unsealed;
        $frame$._3 = $arg$key;
        $frame$._4 = $arg$value;
        $frame$.state = $sf$;
        $frame$.functionInvocation = $invocation$;
        $frame$.yieldLocation = $yieldLocation$;
        $frame$.yieldStatus = $yieldStatus$;
        $ownerState.frames.push($frame$);
        $ownerState.resumeIndex++;
        // $running$ is false here, so continue ends the loop and the method returns the partial
        // value.
        continue;
      case 2:
        break;
      case 3:
        break;
    } // end of switch
    return (MapValue) $returnValue$;
  }
    return (MapValue) $returnValue$;
  }
}
