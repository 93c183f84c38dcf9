package com.pritevik.cldj;

import com.badlogic.gdx.Game;

// 定义主游戏类，继承自 Game 类，游戏的核心类。
public class MyGdxGame extends Game {

	fwgs fwgs;
	//创建一个防御加成技能的对象
	jn1 jn1;
	//创建一个护盾技能的对象
	jn2 jn2;
	//创建一个反击技能的对象
	jn3 jn3;
	//创建一个攻速技能的对象
	jn4 jn4;
	//创建一个削弱技能的对象
	jn5 jn5;
	//创建一个反射技能的对象
	jn6 jn6;
	//创建一个攻击力技能的对象
	jnae jnae;
	//创建一个持续恢复技能的对象
	jnam jnam;
	//创建一个低血保护技能的对象
	jnlh jnlh;
	//创建一个治疗术技能的对象
	jnmd jnmd;


	xuan xuan;//创建一个 xuan 对象
	yxzl yxzl;//创建一个 yxzl 对象
	// 创建一个 zhu 对象，用于游戏的主界面
	zhu zhu;
	// 创建一个 zy 对象，作为游戏的初始界面
	zy zy;


	// 重写 create 方法，用于创建游戏的各个屏幕。
	@Override
	public void create() {
		// 创建游戏的主界面对象
		zhu= new zhu(this); // 使用当前游戏实例作为参数
		// 创建游戏的初始界面对象
		zy=new zy(this);

		// Every screen and skill object is built before setScreen, so whichever screen shows can
		// reach the others through game; yxzl, for one, reads a texture from game.zy.
		xuan=new xuan(this);

		yxzl=new yxzl(this);

		fwgs=new fwgs(this);

		jn1=new jn1(this);
		jn2=new jn2(this);
		jn3=new jn3(this);
		jn4=new jn4(this);
		jn5=new jn5(this);
		jn6=new jn6(this);
		jnmd=new jnmd(this);
		jnam=new jnam(this);
		jnae=new jnae(this);
		jnlh=new jnlh(this);
		// 设置游戏的初始屏幕为初始界面
		setScreen(zy);
	}
}
