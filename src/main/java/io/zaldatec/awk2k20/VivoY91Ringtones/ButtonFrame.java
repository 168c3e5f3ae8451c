/*
 * Routes calls on the form's Scheme procedure objects by selector number. Each ModuleMethod that
 * the button constructor creates holds this frame and a selector. The Kawa runtime first calls the
 * matchN method for the argument count, then the applyN method. A match method type-checks the
 * arguments, stores them with the procedure in the CallContext and returns 0, or returns a
 * negative code. The apply method then casts the arguments and calls the static body or the
 * owner's instance method for that selector, and any selector not listed falls through to
 * ModuleBody.
 */
package io.zaldatec.awk2k20.VivoY91Ringtones;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class ButtonFrame extends ModuleBody {
    /**
     * Form whose methods the instance selectors call. The button constructor sets it right after
     * creating the frame. Selectors 18, 20, 27, 32 and 35 and every selector that takes one or
     * more arguments dereference it, so it must be set before any of them is applied.
     */
    button owner;

    /**
     * Selectors 17 to 39 are the constructor's zero-argument thunks, event handlers and $define.
     * They need no checks, so the frame only records the procedure and sets pc, the argument count
     * later used to pick apply0.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Selectors not declared with zero arguments are left to the ModuleBody default.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Must stay in step with the button constructor. For example, selector 27 is the ModuleMethod
     * stored in the form's Button1$Click field, so applying it runs the owner's Button1$Click
     * method. Selectors tied to a named static body, such as 22 for bannerSettingsBody, need no
     * owner.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return button.nullValueBody();
            // $define has no value to return, so Values.empty is the result.
            case 18:
                this.owner.$define();
                return Values.empty;
            case 19:
                return button.formSettingsBody();
            case 20:
                return this.owner.button$Initialize();
            case 21:
                return button.bannerSettingsReplBody();
            case 22:
                return button.bannerSettingsBody();
            case 23:
                return button.scrollSettingsReplBody();
            case 24:
                return button.scrollSettingsBody();
            case 25:
                return button.button1SettingsReplBody();
            case 26:
                return button.button1SettingsBody();
            case 27:
                return this.owner.Button1$Click();
            case 28:
                return button.arrangementSettingsReplBody();
            case 29:
                return button.arrangementSettingsBody();
            case 30:
                return button.button2SettingsReplBody();
            case 31:
                return button.button2SettingsBody();
            case 32:
                return this.owner.Button2$Click();
            case 33:
                return button.button3SettingsReplBody();
            case 34:
                return button.button3SettingsBody();
            case 35:
                return this.owner.Button3$Click();
            case 36:
                return button.starterDataUriReplBody();
            case 37:
                return button.starterDataUriBody();
            case 38:
                return button.bookEfSettingsReplBody();
            case 39:
                return button.bookEfSettingsBody();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Selectors 3, 4 and 7 need a Symbol as the first argument and return the same first-argument
     * code that match4 uses. Selectors 8, 10 and 16 accept any pair. Selector 4 also appears in
     * match1, so lookup-in-form-environment takes either one or two arguments.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                // value1 and value2 carry the arguments to apply2, and pc 2 records how many there
                // are.
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // addToEvents, addToGlobalVars and lookupHandler take Object parameters, so these
            // selectors check nothing.
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Each cast sits in a try that turns ClassCastException into WrongType naming the Scheme
     * procedure and argument position 1, so the caller learns which argument was wrong. Selectors
     * that only store a value return Values.empty. Selector 4 returns the bound value or the
     * supplied default, and selector 16 returns whatever lookupHandler finds.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        switch (moduleMethod.selector) {
            case 3:
                try {
                    this.owner.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            // Two-argument form: the second argument is the default returned when the symbol is
            // unbound. The one-argument form in apply1 defaults to Boolean.FALSE instead.
            case 4:
                try {
                    return this.owner.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 7:
                try {
                    this.owner.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
            // No cast is needed, because these methods only cons the values into the owner's
            // pending lists.
            case 8:
                this.owner.addToEvents(obj, obj2);
                return Values.empty;
            case 10:
                this.owner.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 16:
                return this.owner.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Four-argument selectors. A non-zero code names the first argument that failed its type
     * check, counting from the first. Selector 9 accepts any values. Selector 15 does not check
     * its last two arguments: the flag takes any value, and the array is cast only when apply4 runs.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Nested try blocks give each cast its own argument position. For example, if obj3 is not a
     * String for selector 14, the catch for that level reports WrongType with position 3. The
     * boolean from dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE for Scheme callers.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        switch (moduleMethod.selector) {
            // Selector 9 casts nothing; the four values become one entry of the owner's components
            // list.
            case 9:
                this.owner.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 14:
                try {
                    Component component = (Component) obj;
                    try {
                        String componentName = (String) obj2;
                        try {
                            String eventName = (String) obj3;
                            try {
                                return this.owner.dispatchEvent(component, componentName, eventName, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
            // obj3 is never cast for selector 15, so no WrongType here reports position 3.
            case 15:
                try {
                    Component component = (Component) obj;
                    try {
                        String eventName = (String) obj2;
                        try {
                            // Only Boolean.FALSE makes the flag false. Any other value, including
                            // null, passes true.
                            this.owner.dispatchGenericEvent(component, eventName, obj3 != Boolean.FALSE, (Object[]) obj4);
                            return Values.empty;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * One-argument selectors. Selectors 4 and 6 need a Symbol. The others accept any value.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selectors 11 to 13 pass the value through unchecked, because the owner methods take
            // Object.
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Selector 1 returns the Java simple class name of the argument, and selector 6 boxes the
     * boolean from isBoundInFormEnvironment. Selector 4 uses the one-argument lookup, so an
     * unbound symbol yields Boolean.FALSE rather than an error.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        switch (moduleMethod.selector) {
            case 1:
                return this.owner.getSimpleName(obj);
            case 2:
                this.owner.androidLogForm(obj);
                return Values.empty;
            case 4:
                try {
                    return this.owner.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 6:
                try {
                    return this.owner.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
            case 11:
                this.owner.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 12:
                this.owner.sendError(obj);
                return Values.empty;
            case 13:
                this.owner.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }
}
