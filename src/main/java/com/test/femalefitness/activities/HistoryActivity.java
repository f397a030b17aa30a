package com.test.femalefitness.activities;

import com.test.femalefitness.modul.base.BaseActivity;

public class HistoryActivity extends BaseActivity { }
