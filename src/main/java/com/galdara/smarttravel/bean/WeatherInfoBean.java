package com.galdara.smarttravel.bean;

public class WeatherInfoBean {

    public String city;
    public String temperature;
    public String weather;

    public String getCity() {
        return city;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }
}
