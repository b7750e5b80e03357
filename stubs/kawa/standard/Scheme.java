// Stand-in for the Kawa runtime's kawa.standard.Scheme: the Scheme language and its apply.
package kawa.standard;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc list): calls proc with the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object proc, Object list) throws Throwable {
      return call(proc, ((LList) list).toArray());
    }
  };

  /** (proc): calls proc with no arguments. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object apply1(Object proc) throws Throwable {
      return call(proc, new Object[0]);
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  /**
   * A module method of a fixed number of arguments is called in two steps: its match method
   * checks the arguments, and a code other than 0 fails the call; then apply runs it.
   */
  private static Object call(Object proc, Object[] args) throws Throwable {
    if (!(proc instanceof Procedure)) {
      throw new WrongType(null, "apply", 1, proc);
    }
    if (!(proc instanceof ModuleMethod) || ((ModuleMethod) proc).numArgs() < 0) {
      return ((Procedure) proc).applyN(args);
    }
    ModuleMethod method = (ModuleMethod) proc;
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = method.match0(context);
        break;
      case 1:
        code = method.match1(args[0], context);
        break;
      case 2:
        code = method.match2(args[0], args[1], context);
        break;
      case 4:
        code = method.match4(args[0], args[1], args[2], args[3], context);
        break;
      default:
        code = ModuleBody.NO_MATCH_WRONG_COUNT;
    }
    if (code == 0) {
      return method.apply(context);
    }
    if ((code & 0xffff0000) == ModuleBody.NO_MATCH_BAD_TYPE) {
      int position = code & 0xffff;
      throw new WrongType(null, method.getName(), position, args[position - 1]);
    }
    throw method.wrongArguments(args.length);
  }
}
