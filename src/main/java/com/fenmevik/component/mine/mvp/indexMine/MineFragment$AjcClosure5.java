/*
 * AspectJ around-closure whose run method hands the fragment and the join point, held in state
 * slots 0 and 1, to MineFragment.checkInviteCode_aroundBody4 and returns null.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragment$AjcClosure5 extends AroundClosure {
 	public MineFragment$AjcClosure5(Object[] args){super(args);}

	public Object run(Object[] args) {
		Object[] state = this.state;
		MineFragment.checkInviteCode_aroundBody4((MineFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
