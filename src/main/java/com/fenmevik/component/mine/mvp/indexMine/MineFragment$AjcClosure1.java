package com.fenmevik.component.mine.mvp.indexMine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the dispatchRoute call site of checkInviteCode.
 */
public class MineFragment$AjcClosure1 extends AroundClosure {
 	public MineFragment$AjcClosure1(Object[] args){super(args);}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// state is the array built in dispatchRoute: fragment, target, join point, in that order.
		MineFragment.checkInviteCode_aroundBody0((MineFragment) state[0], (MineFragment) state[1], (JoinPoint) state[2]);
		return null;
	}
}
