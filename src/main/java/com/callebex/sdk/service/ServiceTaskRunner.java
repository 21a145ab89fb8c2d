package com.callebex.sdk.service;

final class ServiceTaskRunner implements Runnable{
	
	private CalleBexService2.SynthesisCallback task;
	
	ServiceTaskRunner(CalleBexService2.SynthesisCallback task){
		this.task=task;
	}
	
	@Override
	public final void run(){
		this.task.service.getVehicleDataOnEvent(this.task.event);
	}
}
