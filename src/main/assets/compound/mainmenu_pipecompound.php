<!DOCTYPE html>
<html>
<head><meta charset="utf-8"><title>Compound offsets</title></head>
<body>
<h3>Compound offsets</h3>
<p><a href="compound://compound1">11-1/4&deg; x 11-1/4&deg; compound offset</a></p>
<p><a href="compound://compound2">11-1/4&deg; x 22-1/2&deg; compound offset</a></p>
<p><a href="compound://compound3">11-1/4&deg; x 45&deg; compound offset</a></p>
<p><a href="compound://compound4">11-1/4&deg; x 60&deg; compound offset</a></p>
<p><a href="compound://compound5">22-1/2&deg; x 11-1/4&deg; compound offset</a></p>
<p><a href="compound://compound6">22-1/2&deg; x 22-1/2&deg; compound offset</a></p>
<p><a href="compound://compound7">22-1/2&deg; x 45&deg; compound offset</a></p>
<p><a href="compound://compound8">22-1/2&deg; x 60&deg; compound offset</a></p>
<p><a href="compound://compound9">45&deg; x 11-1/4&deg; compound offset</a></p>
<p><a href="compound://compound10">45&deg; x 22-1/2&deg; compound offset</a></p>
<p><a href="compound://compound11">45&deg; x 45&deg; compound offset</a></p>
<p><a href="compound://compound13">60&deg; x 11-1/4&deg; compound offset</a></p>
<p><a href="compound://compound14">60&deg; x 22-1/2&deg; compound offset</a></p>
<p><a href="compound://compound15">60&deg; x 45&deg; compound offset</a></p>
<p><a href="compound://compound16">60&deg; x 60&deg; compound offset</a></p>
</body>
</html>
