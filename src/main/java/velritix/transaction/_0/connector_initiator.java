/*
 * Builds a pair of nested constant maps on a Ballerina strand: $annot_func$_2079 returns a
 * one-entry map whose value is the map from $annot_func$_2080, which holds a single constant key
 * set to true. Both methods are resumable state machines that share the strand's frame stack,
 * resumeIndex and functionInvocation counter. On a yield, a method pushes a frame of its locals
 * and state and bumps resumeIndex, and the next call on that strand pops the frame instead of
 * starting over. The outer method pushes after the inner one, so on resume it pops first and then
 * re-calls the inner, which pops its own.
 */
package velritix.transaction._0;

import velritix.transaction._0.constants.$_string_constants_0;
import velritix.transaction._0.frames.$frame$$annot_func$_2079;
import velritix.transaction._0.frames.$frame$$annot_func$_2080;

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

public class connector_initiator
{
  public static MapValue $annot_func$_2080(Strand $ownerState)
  {
    Object $returnValue$ = null;
    int $sf$ = 0;
    boolean $running$ = true;
    String $yieldLocation$ = null;
    String $yieldStatus$ = null;
    int $invocation$;
    // A fresh call takes a new invocation number, while a resumed call keeps the saved one, so one
    // logical call is counted once.
    if ($ownerState.resumeIndex <= 0) $invocation$ = $ownerState.functionInvocation++;
    else
    {
      // Resume from the frame saved when the strand yielded
      $ownerState.resumeIndex--;
      $frame$$annot_func$_2080 $frame$ = ($frame$$annot_func$_2080) $ownerState.frames.pop();
      $returnValue$ = $frame$._0;
      $sf$ = $frame$.state;
      $invocation$ = $frame$.functionInvocation;
    }
    // This check runs after a frame is restored, so a cancelled strand throws on a resume as well
    // as on a first call.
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
        // Nothing in this block can yield, so case 0 falls through to the break in case 1 and the
        // map is returned without touching the frame stack.
        $returnValue$ = $arg$allow$unsealed.instantiate($ownerState, $entries$);
      }
      case 1:
        break;
      case 2:
        break;
      default:
        $frame$$annot_func$_2080 $frame$ = new $frame$$annot_func$_2080();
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
  public static MapValue $annot_func$_2079(Strand $ownerState)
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
      $frame$$annot_func$_2079 $frame$ = ($frame$$annot_func$_2079) $ownerState.frames.pop();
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
        // The typedesc and key are built only on a fresh start; on resume they come back from the
        // frame, which is why they are declared outside the switch.
        $arg$allow$unsealed = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
        $arg$key = $_string_constants_0.$bString104;
      case 1:
        // State 1 is stored before the call so that a frame saved after a yield resumes here,
        // re-entering $annot_func$_2080 so it can pop its own frame from beneath this one.
        $sf$ = 1;
        $arg$value = $annot_func$_2080($ownerState);
        if (!$ownerState.isYielded())
        {
          BMapInitialValueEntry[] $entries$ = new BMapInitialValueEntry[1];
          $entries$[0] = new MappingInitialValueEntry.KeyValueEntry($arg$key, $arg$value);
          $returnValue$ = $arg$allow$unsealed.instantiate($ownerState, $entries$);
          break;
        }
        $yieldLocation$ = "$annot_func$_2079";
        $yieldStatus$ = "BLOCKED";
      default:
        $frame$$annot_func$_2079 $frame$ = new $frame$$annot_func$_2079();
        // Slots _0, _1, _3 and _4 must match those read on resume; a mismatch would restore values
        // into the wrong locals.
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
        // $running$ is already false, so continue leaves the loop and the partial value is returned.
        // The caller has to check isYielded before using it.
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
