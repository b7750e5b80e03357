/*
 * Routes calls from the Kawa runtime to the VIP1 form, choosing the target by the integer selector
 * of the ModuleMethod being called. Each arity has a matchN method and an applyN method. matchN
 * checks argument types and stores the arguments, the procedure and the argument count in the
 * CallContext. applyN casts the arguments and invokes the matching VIP1 method. Selectors that a
 * pair doesn't handle are passed to the ModuleBody superclass, calls without a useful result
 * return Values.empty, and boolean results are boxed as Boolean.TRUE or Boolean.FALSE.
 */
package io.zaldatec.bagul858.SMKTRICK;

/**
 * Selectors 17 to 27 take no arguments, and 1 to 16 take one, two or four. Selector 4 appears in
 * both apply1 and apply2, so lookup-in-form-environment can be called with or without a second
 * argument.
 */
public class VIP1$frame extends gnu.expr.ModuleBody {
	/**
	 * Form instance used by the instance-method selectors; selectors 17, 19 and 21 to 26 call
	 * static VIP1 methods and never read it.
	 */
	VIP1 $main;

	/**
	 * Chained ifs map each zero-argument selector to one method, so selector 27 runs
	 * AdMob_Interstitial1$AdLoaded on $main and returns its result.
	 */
	public Object apply0(gnu.expr.ModuleMethod moduleMethod) throws java.lang.Throwable {
		int i = moduleMethod.selector;
		if (i == 17) {
			return VIP1.nullValue();
		}
		if (i == 18) {
			// $define is run only for its effects, so the caller receives Values.empty rather than
			// anything it produces.
			this.$main.$define();
			return gnu.mapping.Values.empty;
		} else if (i == 19) {
			return VIP1.formProperties();
		} else {
			if (i == 20) {
				return this.$main.VIP1$Initialize();
			} else {
				if (i == 21) {
					return VIP1.webViewerInitRepl();
				} else {
					if (i == 22) {
						return VIP1.webViewerInit();
					} else {
						if (i == 23) {
							return VIP1.bannerAdUnitRepl();
						} else {
							if (i == 24) {
								return VIP1.bannerAdUnit();
							} else {
								if (i == 25) {
									return VIP1.interstitialAdUnitRepl();
								} else {
									if (i == 26) {
										return VIP1.interstitialAdUnit();
									} else {
										if (i == 27) {
											return this.$main.AdMob_Interstitial1$AdLoaded();
										}
										return super.apply0(moduleMethod);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Zero-argument calls have nothing to type-check, so every selector from 17 to 27 is accepted
	 * after the procedure is recorded.
	 */
	public int match0(gnu.expr.ModuleMethod moduleMethod, gnu.mapping.CallContext callContext) {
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
				callContext.proc = moduleMethod;
				// pc holds the number of stored arguments, here none, in the same way match1,
				// match2 and match4 set 1, 2 and 4.
				callContext.pc = 0;
				return 0;
			default:
				return super.match0(moduleMethod, callContext);
		}
	}

	/**
	 * For selectors 3, 4 and 7 the first argument is cast to Symbol, and a ClassCastException
	 * becomes a WrongType naming the Scheme procedure and argument position 1. Selectors 8, 10 and
	 * 16 pass both values unchanged.
	 */
	public Object apply2(gnu.expr.ModuleMethod moduleMethod, Object obj, Object obj2) {
		try {
			int i = moduleMethod.selector;
			if (i == 3) {
				gnu.mapping.Symbol symbol;
				try {
					symbol = (gnu.mapping.Symbol) obj;
				} catch (ClassCastException e) {
					throw new gnu.mapping.WrongType(e, "add-to-form-environment", 1, obj);
				}
				this.$main.addToFormEnvironment(symbol, obj2);
				return gnu.mapping.Values.empty;
			} else if (i == 4) {
				gnu.mapping.Symbol symbol2;
				try {
					symbol2 = (gnu.mapping.Symbol) obj;
				} catch (ClassCastException e2) {
					throw new gnu.mapping.WrongType(e2, "lookup-in-form-environment", 1, obj);
				}
				return this.$main.lookupInFormEnvironment(symbol2, obj2);
			} else if (i == 7) {
				gnu.mapping.Symbol symbol3;
				try {
					symbol3 = (gnu.mapping.Symbol) obj;
				} catch (ClassCastException e3) {
					throw new gnu.mapping.WrongType(e3, "add-to-global-var-environment", 1, obj);
				}
				this.$main.addToGlobalVarEnvironment(symbol3, obj2);
				return gnu.mapping.Values.empty;
			} else if (i == 8) {
				this.$main.addToEvents(obj, obj2);
				return gnu.mapping.Values.empty;
			} else if (i == 10) {
				this.$main.addToGlobalVars(obj, obj2);
				return gnu.mapping.Values.empty;
			} else if (i == 16) {
				return this.$main.lookupHandler(obj, obj2);
			} else {
				return super.apply2(moduleMethod, obj, obj2);
			}
		} catch (Throwable th) {
			// Any throwable from a called method, WrongType included, leaves through rethrow
			// unchanged, because apply2 declares no checked exceptions.
			throw rethrow(th);
		}
	}

	/**
	 * Mirrors apply2: selectors 3, 4 and 7 reject a non-Symbol first argument before anything is
	 * stored, so the cast in apply2 can't fail after a successful match. Selectors 8, 10 and 16
	 * accept any two values.
	 */
	public int match2(gnu.expr.ModuleMethod moduleMethod, Object obj, Object obj2, gnu.mapping.CallContext callContext) {
		int i = moduleMethod.selector;
		if (i != 3) {
			if (i != 4) {
				if (i != 7) {
					if (i == 8) {
						callContext.value1 = obj;
						callContext.value2 = obj2;
						callContext.proc = moduleMethod;
						callContext.pc = 2;
						return 0;
					} else if (i == 10) {
						callContext.value1 = obj;
						callContext.value2 = obj2;
						callContext.proc = moduleMethod;
						callContext.pc = 2;
						return 0;
					} else if (i != 16) {
						return super.match2(moduleMethod, obj, obj2, callContext);
					} else {
						callContext.value1 = obj;
						callContext.value2 = obj2;
						callContext.proc = moduleMethod;
						callContext.pc = 2;
						return 0;
					}
				} else if (!(obj instanceof gnu.mapping.Symbol)) {
					// Same rejection code as the other first-argument type checks in this file.
					return -786431;
				} else {
					callContext.value1 = obj;
					callContext.value2 = obj2;
					callContext.proc = moduleMethod;
					callContext.pc = 2;
					return 0;
				}
			} else if (!(obj instanceof gnu.mapping.Symbol)) {
				return -786431;
			} else {
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			}
		} else if (!(obj instanceof gnu.mapping.Symbol)) {
			return -786431;
		} else {
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		}
	}

	/**
	 * Selector 9 passes all four values untouched to addToComponents. Selectors 14 and 15 cast
	 * first, and a WrongType reports the failing argument's position.
	 */
	public Object apply4(gnu.expr.ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
		try {
			int i = moduleMethod.selector;
			if (i == 9) {
				this.$main.addToComponents(obj, obj2, obj3, obj4);
				return gnu.mapping.Values.empty;
			} else if (i == 14) {
				com.google.appinventor.components.runtime.Component component;
				try {
					component = (com.google.appinventor.components.runtime.Component) obj;
				} catch (ClassCastException e) {
					throw new gnu.mapping.WrongType(e, "dispatchEvent", 1, obj);
				}
				java.lang.String str;
				try {
					str = (java.lang.String) obj2;
				} catch (ClassCastException e2) {
					throw new gnu.mapping.WrongType(e2, "dispatchEvent", 2, obj2);
				}
				java.lang.String str2;
				try {
					str2 = (java.lang.String) obj3;
				} catch (ClassCastException e3) {
					throw new gnu.mapping.WrongType(e3, "dispatchEvent", 3, obj3);
				}
				java.lang.Object[] args;
				try {
					args = (java.lang.Object[]) obj4;
				} catch (ClassCastException e4) {
					throw new gnu.mapping.WrongType(e4, "dispatchEvent", 4, obj4);
				}
				// Boxes the boolean from dispatchEvent so the caller receives a Boolean object.
				return this.$main.dispatchEvent(component, str, str2, args) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
			} else if (i != 15) {
				return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
			} else {
				com.google.appinventor.components.runtime.Component component;
				try {
					component = (com.google.appinventor.components.runtime.Component) obj;
				} catch (ClassCastException e5) {
					throw new gnu.mapping.WrongType(e5, "dispatchGenericEvent", 1, obj);
				}
				java.lang.String str3;
				try {
					str3 = (java.lang.String) obj2;
				} catch (ClassCastException e6) {
					throw new gnu.mapping.WrongType(e6, "dispatchGenericEvent", 2, obj2);
				}
				// Only the exact Boolean.FALSE instance reads as false; null, strings and any
				// other object, including a separately created Boolean false, count as true.
				boolean notAlreadyHandled = obj3 != java.lang.Boolean.FALSE;
				java.lang.Object[] args2;
				try {
					args2 = (java.lang.Object[]) obj4;
				} catch (ClassCastException e8) {
					throw new gnu.mapping.WrongType(e8, "dispatchGenericEvent", 4, obj4);
				}
				this.$main.dispatchGenericEvent(component, str3, notAlreadyHandled, args2);
				return gnu.mapping.Values.empty;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Checks run in argument order and stop at the first mismatch. For selector 14 with a
	 * Component, a String and an Integer, value1 and value2 are stored and the third-position code
	 * is returned.
	 */
	public int match4(gnu.expr.ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, gnu.mapping.CallContext callContext) {
		int i = moduleMethod.selector;
		if (i != 9) {
			if (i != 14) {
				if (i != 15) {
					return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
				}
				if (!(obj instanceof com.google.appinventor.components.runtime.Component)) {
					return -786431;
				}
				callContext.value1 = obj;
				if (!(obj2 instanceof java.lang.String)) {
					return -786430;
				}
				callContext.value2 = obj2;
				// The third argument is left unchecked for selector 15 because apply4 only
				// compares it with Boolean.FALSE.
				callContext.value3 = obj3;
				if (!(obj4 instanceof Object[])) {
					return -786428;
				}
				callContext.value4 = obj4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			} else if (!(obj instanceof com.google.appinventor.components.runtime.Component)) {
				return -786431;
			} else {
				callContext.value1 = obj;
				if (!(obj2 instanceof java.lang.String)) {
					return -786430;
				}
				callContext.value2 = obj2;
				if (!(obj3 instanceof java.lang.String)) {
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
			}
		} else {
			// Selector 9 accepts any four values, since addToComponents is called without casts.
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.value3 = obj3;
			callContext.value4 = obj4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		}
	}

	/**
	 * Selector 4 here calls the one-argument form of lookupInFormEnvironment, and selector 6 boxes
	 * the result of isBoundInFormEnvironment. The others pass obj unchanged and return
	 * Values.empty, except selector 1, which returns the result of getSimpleName.
	 */
	public Object apply1(gnu.expr.ModuleMethod moduleMethod, Object obj) {
		int i;
		try {
			i = moduleMethod.selector;
			if (i == 1) {
				return this.$main.getSimpleName(obj);
			}
			if (i == 2) {
				this.$main.androidLogForm(obj);
				return gnu.mapping.Values.empty;
			} else if (i == 4) {
				gnu.mapping.Symbol symbol;
				try {
					symbol = (gnu.mapping.Symbol) obj;
				} catch (ClassCastException e) {
					throw new gnu.mapping.WrongType(e, "lookup-in-form-environment", 1, obj);
				}
				return this.$main.lookupInFormEnvironment(symbol);
			} else if (i == 6) {
				gnu.mapping.Symbol symbol2;
				try {
					symbol2 = (gnu.mapping.Symbol) obj;
				} catch (ClassCastException e2) {
					throw new gnu.mapping.WrongType(e2, "is-bound-in-form-environment", 1, obj);
				}
				return this.$main.isBoundInFormEnvironment(symbol2) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
			} else if (i == 11) {
				this.$main.addToFormDoAfterCreation(obj);
				return gnu.mapping.Values.empty;
			} else if (i == 12) {
				this.$main.sendError(obj);
				return gnu.mapping.Values.empty;
			} else if (i != 13) {
				return super.apply1(moduleMethod, obj);
			} else {
				this.$main.processException(obj);
				return gnu.mapping.Values.empty;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Selectors 4 and 6 need a Symbol, because apply1 casts it; 1, 2, 11, 12 and 13 accept anything.
	 */
	public int match1(gnu.expr.ModuleMethod moduleMethod, Object obj, gnu.mapping.CallContext callContext) {
		int i = moduleMethod.selector;
		if (i == 4) {
			if (!(obj instanceof gnu.mapping.Symbol)) {
				return -786431;
			}
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		} else if (i != 6) {
			switch (i) {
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
				default:
					switch (i) {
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
							// Selectors outside both switches are left to the superclass to match.
							return super.match1(moduleMethod, obj, callContext);
					}
			}
		} else if (!(obj instanceof gnu.mapping.Symbol)) {
			return -786431;
		} else {
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		}
	}

	// Rethrows any throwable unchecked, so checked exceptions pass through methods that can't declare them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
		// RuntimeException return type lets callers write throw rethrow(th).
		throw (T) th;
	}
}
