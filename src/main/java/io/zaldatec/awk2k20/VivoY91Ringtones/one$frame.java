/*
 * Routes calls from Kawa's procedure machinery to the form's code. Each ModuleMethod carries an
 * integer selector. The matchN methods decide whether a call with N arguments fits that selector,
 * and the applyN methods run the target for it. A match step records the call in the CallContext:
 * proc, the argument slots value1 to value4, and pc set to the argument count. It returns 0 to
 * accept. Targets are either static lambdaN methods on one or instance methods reached through the
 * $main field. Any selector that a switch does not list falls through to the ModuleBody
 * superclass.
 */
package io.zaldatec.awk2k20.VivoY91Ringtones;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody so that each matchN and applyN can hand selectors it does not list to the
 * superclass, keeping the inherited behaviour for them.
 */
public class one$frame extends ModuleBody
{
  /**
   * The instance on which every non-static target is called. It must be set before any selector
   * that goes through this.$main is applied, or that call fails with a NullPointerException.
   * Selectors that call static one.lambdaN methods do not read it.
   */
  one $main;

  /**
   * Accepts the zero-argument selectors 17 to 25 and 28 to 182. Every case does the same thing: it
   * stores proc, sets pc to 0 because no argument slots are used, and returns 0. For example,
   * selector 99 is accepted here, and apply0 later runs one.lambda63() for it.
   */
  public int match0(ModuleMethod proc, CallContext $ctx)
  {
    switch (proc.selector)
    {
    case 17:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 18:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 19:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 20:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 21:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 22:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 23:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 24:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 25:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    // Selectors 26 and 27 are not in this switch because they take arguments. Selector 26 is
    // matched in match2 and selector 27 in match1.
    case 28:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 29:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 30:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 31:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 32:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 33:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 34:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 35:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 36:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 37:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 38:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 39:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 40:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 41:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 42:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 43:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 44:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 45:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 46:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 47:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 48:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 49:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 50:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 51:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 52:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 53:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 54:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 55:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 56:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 57:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 58:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 59:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 60:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 61:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 62:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 63:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 64:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 65:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 66:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 67:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 68:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 69:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 70:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 71:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 72:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 73:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 74:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 75:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 76:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 77:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 78:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 79:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 80:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 81:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 82:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 83:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 84:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 85:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 86:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 87:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 88:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 89:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 90:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 91:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 92:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 93:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 94:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 95:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 96:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 97:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 98:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 99:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 100:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 101:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 102:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 103:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 104:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 105:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 106:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 107:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 108:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 109:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 110:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 111:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 112:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 113:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 114:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 115:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 116:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 117:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 118:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 119:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 120:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 121:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 122:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 123:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 124:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 125:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 126:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 127:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 128:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 129:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 130:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 131:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 132:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 133:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 134:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 135:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 136:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 137:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 138:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 139:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 140:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 141:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 142:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 143:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 144:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 145:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 146:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 147:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 148:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 149:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 150:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 151:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 152:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 153:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 154:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 155:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 156:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 157:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 158:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 159:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 160:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 161:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 162:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 163:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 164:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 165:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 166:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 167:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 168:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 169:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 170:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 171:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 172:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 173:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 174:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 175:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 176:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 177:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 178:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 179:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 180:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 181:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    case 182:
      $ctx.proc = proc; $ctx.pc = 0; return 0;
    }
    // Any selector not listed, including every one-, two- or four-argument selector, gets the
    // superclass's answer for a zero-argument call.
    return super.match0(proc, $ctx);
  }

  /**
   * Matches the one-argument procedures and stores the argument in value1, with pc set to 1 for
   * the argument count. Only selectors 4 and 6 check the argument type before accepting it.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext $ctx)
  {
    switch (proc.selector)
    {
    case 1:
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    case 2:
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    // Selector 4 is also matched in match2, so lookup-in-form-environment accepts either one or
    // two arguments. This case handles the one-argument form.
    case 4:
      // instanceof is false for null, so a null first argument is rejected here with -786431,
      // although the plain cast in apply1 would let null through.
      if (!(arg1 instanceof Symbol))
        return -786431;
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    case 11:
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    case 12:
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    case 13:
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    case 27:
      $ctx.value1 = arg1;
      $ctx.proc = proc;
      $ctx.pc = 1;
      return 0;
    }
    // Selectors with other arities, and unknown selectors, are left to the superclass's
    // one-argument matching.
    return super.match1(proc, arg1, $ctx);
  }

  /**
   * Runs a one-argument selector. Targets that return a value pass it straight back, and void
   * targets yield Values.empty. Any throwable raised by $main, checked or not, leaves through
   * rethrow$ unchanged, because apply1 declares no checked exceptions.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg1)
  {
    try
    {
      switch (moduleMethod.selector)
      {
      case 1:
        return this.$main.getSimpleName(arg1);
      case 2:
        // androidLogForm returns nothing, so the call yields Values.empty, the empty
        // multiple-value result, instead of null.
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 4:
      {
        Symbol symbol;
        try
        {
          // A failing cast is turned into a WrongType that names the Scheme-level procedure and
          // argument position 1, instead of leaving a bare ClassCastException.
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE, so callers that
        // compare against those constants by identity see the right value.
        return (this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
      }
      case 11:
        // Selectors 11, 12 and 13 pass their argument on without any type check and return
        // Values.empty.
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 12:
        this.$main.sendError(arg1);
        return Values.empty;
      case 13:
        this.$main.processException(arg1);
        return Values.empty;
      case 27:
        return this.$main.one$MenuItemSelected(arg1);
      }
      // Selectors that match1 does not accept end up here and get the superclass's one-argument
      // handling.
      return super.apply1(moduleMethod, arg1);
    }
    catch (Throwable undeclared$)
    {
      // rethrow$ never returns normally. The surrounding throw only marks this path as ending for
      // Java's flow rules.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Declares throws Throwable, so unlike apply1, apply2 and apply4 it needs no try/catch around
   * rethrow$. Exceptions from the targets simply propagate.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    // The handlers below follow a fixed spacing. The lambda at selector 39 + 13k is lambda(17 +
    // 10k). For k = 3 that gives selector 78, which calls lambda47.
    switch (moduleMethod.selector)
    {
    case 17:
      // Static target: it runs on one directly and does not touch $main.
      return one.lambda2();
    case 18:
      // Selector 18 runs $main.$define() for its effect only, so the call yields Values.empty.
      this.$main.$define();
      return Values.empty;
    case 19:
      return one.lambda3();
    case 20:
      return one.lambda5();
    case 21:
      return one.lambda4();
    case 22:
      return one.lambda6();
    case 23:
      return this.$main.one$Initialize();
    case 24:
      return this.$main.one$BackPressed();
    case 25:
      return this.$main.one$MenuInitialize();
    case 28:
      return one.lambda7();
    case 29:
      return one.lambda8();
    case 30:
      return one.lambda9();
    case 31:
      return one.lambda10();
    case 32:
      return one.lambda11();
    case 33:
      return one.lambda12();
    case 34:
      return one.lambda13();
    case 35:
      return one.lambda14();
    case 36:
      return one.lambda15();
    case 37:
      return one.lambda16();
    case 38:
      // The ...$Click targets repeat every 13 selectors. The st handlers sit at 38, 51, 64 and
      // onward up to 168 (38 + 10 × 13). Each p handler is 3 above its st and each s handler is 6
      // above. For example, st3 is at 64, p3 at 67 and s3 at 70.
      return this.$main.st1$Click();
    case 39:
      return one.lambda17();
    case 40:
      return one.lambda18();
    case 41:
      return this.$main.p1$Click();
    case 42:
      return one.lambda19();
    case 43:
      return one.lambda20();
    case 44:
      return this.$main.s1$Click();
    case 45:
      return one.lambda21();
    case 46:
      return one.lambda22();
    case 47:
      return one.lambda23();
    case 48:
      return one.lambda24();
    case 49:
      return one.lambda25();
    case 50:
      return one.lambda26();
    case 51:
      return this.$main.st2$Click();
    case 52:
      return one.lambda27();
    case 53:
      return one.lambda28();
    case 54:
      return this.$main.p2$Click();
    case 55:
      return one.lambda29();
    case 56:
      return one.lambda30();
    case 57:
      return this.$main.s2$Click();
    case 58:
      return one.lambda31();
    case 59:
      return one.lambda32();
    case 60:
      return one.lambda33();
    case 61:
      return one.lambda34();
    case 62:
      return one.lambda35();
    case 63:
      return one.lambda36();
    case 64:
      return this.$main.st3$Click();
    case 65:
      return one.lambda37();
    case 66:
      return one.lambda38();
    case 67:
      return this.$main.p3$Click();
    case 68:
      return one.lambda39();
    case 69:
      return one.lambda40();
    case 70:
      return this.$main.s3$Click();
    case 71:
      return one.lambda41();
    case 72:
      return one.lambda42();
    case 73:
      return one.lambda43();
    case 74:
      return one.lambda44();
    case 75:
      return one.lambda45();
    case 76:
      return one.lambda46();
    case 77:
      return this.$main.st4$Click();
    case 78:
      return one.lambda47();
    case 79:
      return one.lambda48();
    case 80:
      return this.$main.p4$Click();
    case 81:
      return one.lambda49();
    case 82:
      return one.lambda50();
    case 83:
      return this.$main.s4$Click();
    case 84:
      return one.lambda51();
    case 85:
      return one.lambda52();
    case 86:
      return one.lambda53();
    case 87:
      return one.lambda54();
    case 88:
      return one.lambda55();
    case 89:
      return one.lambda56();
    case 90:
      return this.$main.st5$Click();
    case 91:
      return one.lambda57();
    case 92:
      return one.lambda58();
    case 93:
      return this.$main.p5$Click();
    case 94:
      return one.lambda59();
    case 95:
      return one.lambda60();
    case 96:
      return this.$main.s5$Click();
    case 97:
      return one.lambda61();
    case 98:
      return one.lambda62();
    case 99:
      return one.lambda63();
    case 100:
      return one.lambda64();
    case 101:
      return one.lambda65();
    case 102:
      return one.lambda66();
    case 103:
      return this.$main.st6$Click();
    case 104:
      return one.lambda67();
    case 105:
      return one.lambda68();
    case 106:
      return this.$main.p6$Click();
    case 107:
      return one.lambda69();
    case 108:
      return one.lambda70();
    case 109:
      return this.$main.s6$Click();
    case 110:
      return one.lambda71();
    case 111:
      return one.lambda72();
    case 112:
      return one.lambda73();
    case 113:
      return one.lambda74();
    case 114:
      return one.lambda75();
    case 115:
      return one.lambda76();
    case 116:
      return this.$main.st7$Click();
    case 117:
      return one.lambda77();
    case 118:
      return one.lambda78();
    case 119:
      return this.$main.p7$Click();
    case 120:
      return one.lambda79();
    case 121:
      return one.lambda80();
    case 122:
      return this.$main.s7$Click();
    case 123:
      return one.lambda81();
    case 124:
      return one.lambda82();
    case 125:
      return one.lambda83();
    case 126:
      return one.lambda84();
    case 127:
      return one.lambda85();
    case 128:
      return one.lambda86();
    case 129:
      return this.$main.st8$Click();
    case 130:
      return one.lambda87();
    case 131:
      return one.lambda88();
    case 132:
      return this.$main.p8$Click();
    case 133:
      return one.lambda89();
    case 134:
      return one.lambda90();
    case 135:
      return this.$main.s8$Click();
    case 136:
      return one.lambda91();
    case 137:
      return one.lambda92();
    case 138:
      return one.lambda93();
    case 139:
      return one.lambda94();
    case 140:
      return one.lambda95();
    case 141:
      return one.lambda96();
    case 142:
      return this.$main.st9$Click();
    case 143:
      return one.lambda97();
    case 144:
      return one.lambda98();
    case 145:
      return this.$main.p9$Click();
    case 146:
      return one.lambda99();
    case 147:
      return one.lambda100();
    case 148:
      return this.$main.s9$Click();
    case 149:
      return one.lambda101();
    case 150:
      return one.lambda102();
    case 151:
      return one.lambda103();
    case 152:
      return one.lambda104();
    case 153:
      return one.lambda105();
    case 154:
      return one.lambda106();
    case 155:
      return this.$main.st10$Click();
    case 156:
      return one.lambda107();
    case 157:
      return one.lambda108();
    case 158:
      return this.$main.p10$Click();
    case 159:
      return one.lambda109();
    case 160:
      return one.lambda110();
    case 161:
      return this.$main.s10$Click();
    case 162:
      return one.lambda111();
    case 163:
      return one.lambda112();
    case 164:
      return one.lambda113();
    case 165:
      return one.lambda114();
    case 166:
      return one.lambda115();
    case 167:
      return one.lambda116();
    case 168:
      return this.$main.st11$Click();
    case 169:
      return one.lambda117();
    case 170:
      return one.lambda118();
    case 171:
      return this.$main.p11$Click();
    case 172:
      return one.lambda119();
    case 173:
      return one.lambda120();
    case 174:
      return this.$main.s11$Click();
    case 175:
      return one.lambda121();
    case 176:
      return one.lambda122();
    case 177:
      // Selector 177 comes after the last st, p and s group (st11, p11 and s11 at 168, 171 and
      // 174) and calls an instance method on $main.
      return this.$main.Player1$Completed();
    case 178:
      return one.lambda123();
    case 179:
      return one.lambda124();
    case 180:
      return one.lambda125();
    case 181:
      return one.lambda126();
    case 182:
      // Selector 182 is the highest selector in both match0 and apply0.
      return this.$main.BookEF1$InterstitialAdLoaded();
    }
    // Any selector not listed above gets the superclass's zero-argument behaviour.
    return super.apply0(moduleMethod);
  }

  /**
   * Runs two-argument selectors. Only selectors 3, 4 and 7 cast arg1 to Symbol. The others pass
   * both arguments on unchanged. Throwables leave through rethrow$.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2)
  {
    try
    {
      switch (moduleMethod.selector)
      {
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      // This is the two-argument form of lookup-in-form-environment. arg2 is passed through as the
      // second parameter of lookupInFormEnvironment, with no type check.
      case 4:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        // The symbol is stored through addToGlobalVarEnvironment, which is a separate call from
        // addToFormEnvironment in case 3.
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8:
        // Selectors 8 and 10 take any pair of objects and return Values.empty.
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16:
        // The result of lookupHandler is returned as-is, with no boxing or conversion.
        return this.$main.lookupHandler(arg1, arg2);
      case 26:
        return this.$main.one$TitleBarIconSelected(arg1, arg2);
      }
      // Selectors that match2 does not accept get the superclass's two-argument handling.
      return super.apply2(moduleMethod, arg1, arg2);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Type checks mirror the casts in apply2. Only selectors 3, 4 and 7 require a Symbol first
   * argument. Selectors 8, 10, 16 and 26 accept any two values, null included.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext $ctx)
  {
    switch (proc.selector)
    {
    // On a non-Symbol first argument the method returns -786431 before it writes any slot, so the
    // CallContext is left unchanged.
    case 3:
      if (!(arg1 instanceof Symbol))
        return -786431;
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.proc = proc;
      $ctx.pc = 2;
      return 0;
    case 4:
      if (!(arg1 instanceof Symbol))
        return -786431;
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.proc = proc;
      $ctx.pc = 2;
      return 0;
    case 7:
      if (!(arg1 instanceof Symbol))
        return -786431;
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.proc = proc;
      $ctx.pc = 2;
      return 0;
    case 8:
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.proc = proc;
      $ctx.pc = 2;
      return 0;
    case 10:
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.proc = proc;
      $ctx.pc = 2;
      return 0;
    case 16:
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.proc = proc;
      $ctx.pc = 2;
      return 0;
    case 26:
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.proc = proc;
      $ctx.pc = 2;
      return 0;
    }
    // Unlisted selectors fall to the superclass's two-argument matching.
    return super.match2(proc, arg1, arg2, $ctx);
  }

  /**
   * Runs the four-argument selectors 9, 14 and 15. Selector 9 passes everything through. Selectors
   * 14 and 15 cast the arguments they type, reporting each failure with its position. Throwables
   * leave through rethrow$.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (moduleMethod.selector)
      {
      case 9:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14:
      {
        // The casts run in argument order. The first one that fails throws a WrongType carrying
        // that argument's position, from 1 to 4, so later arguments are never examined.
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          // arg4 must really be an Object[]. Any other object, such as a list, fails the cast and
          // is reported as argument 4.
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean returned by dispatchEvent is boxed into the shared Boolean constants.
        return (this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
      }
      case 15:
      {
        // Only arg1, arg2 and arg4 are cast. arg3 is never cast because it is only compared below.
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        Object[] args;
        try
        {
          // The positions in the WrongType reports skip 3, because arg3 is never cast.
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        // Only the shared Boolean.FALSE instance makes the flag false. Every other value,
        // including null and Boolean.TRUE, makes it true.
        this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
        return Values.empty;
      }
      }
      // Selectors that match4 does not accept get the superclass's four-argument handling.
      return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Selector 9 accepts any four values. Selectors 14 and 15 check types in argument order, storing
   * each argument before the next check. A failure returns a code that rises by one for each later
   * position: -786431 for argument 1 up to -786428 for argument 4.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext $ctx)
  {
    switch (proc.selector)
    {
    // No checks are made, matching apply4, which passes all four values straight to
    // addToComponents.
    case 9:
      $ctx.value1 = arg1;
      $ctx.value2 = arg2;
      $ctx.value3 = arg3;
      $ctx.value4 = arg4;
      $ctx.proc = proc;
      $ctx.pc = 4;
      return 0;
    case 14:
      // For example, a call whose arg2 is null passes the Component check and stores value1, then
      // returns -786430 at the String check. value1 is already written at that point, but pc and
      // proc are not.
      if (!(arg1 instanceof Component))
        return -786431;
      $ctx.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      $ctx.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      $ctx.value3 = arg3;
      // An array of any reference type passes this test, since such arrays are instances of
      // Object[]. An array of primitives does not.
      if (!(arg4 instanceof Object[]))
        return -786428;
      $ctx.value4 = arg4;
      $ctx.proc = proc;
      $ctx.pc = 4;
      return 0;
    case 15:
      // Only arg1 and arg2 are checked here, matching the casts that apply4 makes for selector 15.
      if (!(arg1 instanceof Component))
        return -786431;
      $ctx.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      $ctx.value2 = arg2;
      // Argument 3 is the handled flag, where any value counts.
      $ctx.value3 = arg3;
      // Argument 4 is not checked here: apply4 casts it.
      $ctx.value4 = arg4;
      $ctx.proc = proc;
      $ctx.pc = 4;
      return 0;
    }
    // Unlisted selectors fall to the superclass's four-argument matching.
    return super.match4(proc, arg1, arg2, arg3, arg4, $ctx);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // Because of erasure, the cast to T is not checked at run time, so the original throwable
    // propagates unchanged even when it is a checked exception. The declared RuntimeException
    // return type lets callers write throw rethrow$(...), but the method never returns normally.
    throw (T) thrown;
  }
}
