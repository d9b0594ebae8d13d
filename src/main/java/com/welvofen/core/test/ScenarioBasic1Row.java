package com.welvofen.core.test;

public class ScenarioBasic1Row {
}
